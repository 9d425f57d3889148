/*
 * Builds small LLVM IR modules through LlvmWriter into a string, checks chosen lines of the text,
 * then assembles and runs each module with the LLVM 14 command-line tools. The exit code of main
 * shows that the emitted code is valid and computes what the writer was asked to build. Each test
 * follows the same order: write module-level items and function definitions, close each function,
 * call finish, and only then read the text. Helpers build switch targets, phi inputs and i32
 * constants from literal text, and run hands the IR to the tools in a temporary directory.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.drarovan.base.io.IndentingWriter;

class LlvmWriterTest
{

    @Test
    void writesAModuleWhoseMainRunsToItsExitCode() throws Exception
    {
        final StringWriter out = new StringWriter();
        // With true passed here, the comment given to alloca appears in the output and the
        // floating-point instructions carry the fast flag, as checked below.
        final LlvmWriter w = new LlvmWriter(new IndentingWriter(out), true);
        w.writeSourceFilename("test.expr");
        w.writeTypeAlias("pair", "{ i32, i32 }");
        w.writeDeclaration("i32 @abs(i32)");
        final List<LlvmAttribute> attrs = List.of(new LlvmAttribute("nounwind"));

        // square returns x*x; both functions share one attribute list, which the output refers to
        // as attribute group #1.
        w.writeFunctionDefinition(new LlvmFunctionFlags(), LlvmLinkageType.INTERNAL, I32, "square",
            List.of(new LlvmParameter(I32, "x")), null, attrs);
        final LlvmValue x = new LlvmValue("%x", I32);
        w.ret(I32, new LlvmConstant(w.mul(x, x, null)), null);
        w.closeFunction();

        w.writeFunctionDefinition(new LlvmFunctionFlags(), LlvmLinkageType.EXTERNAL, I32, "main", List.of(), null,
            attrs);
        final LlvmValue local = w.alloca(I32, 1, 4, "the local");
        w.storeValue(local, w.intConstant(I32, 7), 4, null);
        // The entry block ends with an explicit branch so that body starts a new labelled block.
        w.branchTo("body", null);
        w.startBlock("body");
        final LlvmValue seven = w.loadValueDefault(local, 4, null);
        final LlvmValue squared = w.call(I32, new LlvmValue("@square", new LlvmFunctionType(I32, I32)), List.of(seven),
            null);
        final LlvmValue diff = w.sub(squared, w.intConstant(I32, 60), null); // -11
        // The declared abs turns -11 into 11, which is greater than 10, so big is true and select
        // keeps 11.
        final LlvmValue abs = w.call(I32, new LlvmValue("@abs", new LlvmFunctionType(I32, I32)), List.of(diff), null);
        final LlvmValue big = w.icmpSgt(abs, w.intConstant(I32, 10), null);
        final LlvmValue eleven = w.select(big, abs, w.intConstant(I32, 0), null);
        final LlvmValue f = w.fmul(w.sitofp(eleven, FLOAT, null), w.floatConstant(FLOAT, 0.1), null); // 1.1f, then 11.000000238 + 0.1
        final LlvmValue d = w.fmul(w.fpext(f, DOUBLE, null), w.floatConstant(DOUBLE, 10.0), null);
        // fptosi truncates the sum of about 11.1 to 11, so the switch below goes to the eleven
        // block.
        final LlvmValue eleven2 = w.fptosi(w.fadd(d, w.floatConstant(DOUBLE, 0.1), null), I32, null);
        // Since big is true, the small block is skipped; it still branches to done, so the phi can
        // list it as a predecessor.
        w.conditionalBranch(big, "pick", "small", null);
        w.startBlock("pick");
        // A target may list several case values: twelve is reached for 12 or 13, and any other
        // value goes to other.
        w.writeSwitch(eleven2, "other", List.of(target("eleven", 11), target("twelve", 12, 13)), null);
        final String[] blocks = { "small", "eleven", "twelve", "other" };
        // Every case block just jumps to done, so the phi alone decides the result from the block
        // that control came from.
        for (final String block : blocks)
        {
            w.startBlock(block);
            w.branchTo("done", null);
        }
        w.startBlock("done");
        // Coming from the eleven block, the phi yields 42, which becomes the exit code checked
        // below.
        final LlvmValue result = w.phi(I32, null, incoming(1, "small"), incoming(42, "eleven"),
            incoming(2, "twelve"), incoming(3, "other"));
        w.ret(I32, new LlvmConstant(result), null);
        w.closeFunction();
        w.finish();

        final String ir = out.toString();
        assertTrue(ir.contains("; the local\n"), ir);
        assertTrue(ir.contains("define internal i32 @square(i32 %x) #1\n"), ir);
        assertTrue(ir.contains("attributes #1 = {nounwind}"), ir);
        // The same literal 0.1 is written differently as a float and as a double constant, because
        // the float one is rounded to float precision first.
        assertTrue(ir.contains("fmul fast float %8, 0x3fb99999a0000000"), ir);
        assertTrue(ir.contains("fadd fast double %11, 0x3fb999999999999a"), ir);
        assertEquals(42, run(ir));
    }

    @Test
    void constantsOfEachKindAndVectorAndAggregateOperations() throws Exception
    {
        final StringWriter out = new StringWriter();
        // With false, comments passed to the writer are left out, as the check on "not written"
        // shows.
        final LlvmWriter w = new LlvmWriter(new IndentingWriter(out), false);
        final LlvmVectorType v2 = new LlvmVectorType(I32, new LlvmArrayLength(2));
        final LlvmArrayType a3 = new LlvmArrayType(I32, new LlvmArrayLength(3));
        // The string holds a quote, a backslash, a newline and a non-ASCII letter, which the
        // writer has to escape for the IR; only its first character is read back below.
        final LlvmValue str = w.stringConstant("h\"\\\n\u00e9");
        final LlvmValue pair = w.structConstant(v2, new LlvmConstant[] { constant(w, 3), constant(w, 4) }, null);
        assertEquals("<i32 3, i32 4>", pair.text);
        final LlvmValue global = w.globalVariable("g", v2, pair);
        // A constant whose elements are all zero collapses to zeroinitializer instead of listing
        // them.
        assertEquals("zeroinitializer",
            w.structConstant(v2, new LlvmConstant[] { constant(w, 0), constant(w, 0) }, null).text);

        w.writeFunctionDefinition(new LlvmFunctionFlags(), LlvmLinkageType.EXTERNAL, I32, "main",
            List.of(new LlvmParameter(I32, "argc")), null, null);
        final LlvmValue ptrSlot = w.alloca(new LlvmPointerType(I8), 1, 8, "not written");
        w.storeValue(ptrSlot, w.nullConstant(), 8, null);
        // Because argc is not a constant, this vector is built at run time by inserting it into
        // zeroinitializer.
        final LlvmValue mixed = w.structConstant(v2,
            new LlvmConstant[] { constant(w, 0), new LlvmConstant(new LlvmValue("%argc", I32)) }, null); // <0, 1>
        final LlvmValue loaded = w.loadValueDefault(global, 8, null); // <3, 4>
        final LlvmValue sum = w.add(mixed, loaded, null); // <3, 5>
        // Comparing <3, 5> with <5, 5> gives a vector of booleans, <false, true>, not a single
        // bool.
        final LlvmValue isFive = w.icmpEq(sum, w.structConstant(v2,
            new LlvmConstant[] { constant(w, 5), constant(w, 5) }, null), null);
        assertTrue(isFive.type.isVectorOf(LlvmBoolType.class));
        final LlvmValue picked = w.select(isFive, sum, w.zeroInitializer(v2), null); // <0, 5>
        // Mask indices count across both inputs, so 1 takes the second element of picked and 2
        // takes the first element of loaded.
        final LlvmValue swapped = w.shuffleVector(v2, picked, loaded, List.of(1L, 2L), null); // <5, 3>
        final LlvmValue five = w.extractElement(swapped, w.intConstantOfType(I32, 0), null);
        // Only the element that is not a constant zero is inserted; the zero elements stay from
        // zeroinitializer, as the asserts on insertvalue and on the absent i32 0 check.
        final LlvmValue array = w.nonZeroArrayConstant(a3, List.of(constant(w, 0), new LlvmConstant(five),
            new LlvmConstant(w.boolConstant(false))), null); // [0, 5, 0]
        final LlvmValue fromArray = w.extractValue(array, w.intConstantOfType(I32, 1), null);
        // Indexing the string global with 0, 0 points at its first byte, which is loaded as an i8
        // and later zero-extended.
        final LlvmValue first = w.loadValueDefault(w.getElementPointerIndexed(new LlvmPointerType(I8), str, true,
            w.intConstant(I32, 0), w.intConstant(I32, 0)), 1, null); // 'h'
        final LlvmValue allTrue = w.boolVectorConstant(new LlvmVectorType(new LlvmBoolType(), new LlvmArrayLength(2)),
            true);
        // An all-true mask picks loaded, so element 0 is 3.
        final LlvmValue three = w.extractElement(w.select(allTrue, loaded, sum, null), w.intConstant(I32, 0), null);
        // The total is 5 from the array, plus 3 from the vector, plus the code of 'h'; this is the
        // exit status that run must return.
        final LlvmValue total = w.add(w.add(fromArray, three, null), w.zext(first, I32, null), null);
        w.ret(I32, new LlvmConstant(total), null);
        w.closeFunction();
        w.finish();

        final String ir = out.toString();
        assertFalse(ir.contains("not written"), ir);
        assertTrue(ir.contains("insertelement <2 x i32> zeroinitializer, i32 %argc, i32 1"), ir);
        assertTrue(ir.contains("insertvalue [3 x i32] zeroinitializer, i32 %"), ir);
        assertFalse(ir.contains(", i32 0, 0\n"), ir); // zero elements are left to the initializer
        assertEquals(5 + 3 + 'h', run(ir));
    }

    @Test
    void debugMetadataIsAttachedToFunctionsInstructionsAndVariables() throws Exception
    {
        final StringWriter out = new StringWriter();
        final LlvmWriter w = new LlvmWriter(new IndentingWriter(out), false);
        final LlvmModule m = w.getModule();
        // Each node gets an id when added, and later nodes refer to earlier ones through that id,
        // so a node is added before anything that names it.
        final LlvmNode file = m.addNode("!DIFile(filename: \"test.expr\", directory: \"/\")");
        final LlvmNode unit = m.addNode("distinct !DICompileUnit(language: DW_LANG_C99, file: !" + file.id
            + ", producer: \"program\", isOptimized: false, runtimeVersion: 0, emissionKind: FullDebug)");
        final LlvmNode type = m.addNode("!DIBasicType(name: \"int\", size: 32, encoding: DW_ATE_signed)");
        final LlvmNode signature = m.addNode("!DISubroutineType(types: !{!" + type.id + "})");
        final LlvmNode main = m.addNode("distinct !DISubprogram(name: \"main\", scope: !" + file.id + ", file: !"
            + file.id + ", line: 1, type: !" + signature.id + ", scopeLine: 1, spFlags: DISPFlagDefinition, unit: !"
            + unit.id + ")");
        // Without this debug info version flag, the assembler drops the debug info with a warning,
        // and run turns any such warning into a failure.
        final LlvmNode flag = m.addNode("!{i32 2, !\"Debug Info Version\", i32 3}");
        m.addNamedNode("llvm.dbg.cu", unit);
        m.addNamedNode("llvm.module.flags", flag);
        final LlvmDebugLocation location = m.addDebugLocation(2, 5, main);
        final List<LlvmMetadataRef> at = List.of(new LlvmDebugLocationRef(location));

        // Declared for the debug variable declaration made below.
        w.writeDeclaration("void @llvm.dbg.addr(metadata, metadata, metadata)");
        w.writeFunctionDefinition(new LlvmFunctionFlags(), LlvmLinkageType.EXTERNAL, I32, "main", List.of(),
            List.of(new LlvmDebugLocationRef(main)), null);
        final LlvmValue local = w.alloca(I32, 1, 4, "x");
        w.declareDebugVariable(local, m.addLocalVariable("x", main, file, 2, type), location);
        w.storeValue(local, w.intConstant(I32, 6), 4, at);
        final LlvmValue six = w.loadValueDefault(local, 4, at);
        // Doubling the stored 6 gives the exit code 12.
        w.ret(I32, new LlvmConstant(w.add(six, six, at)), at);
        w.closeFunction();
        w.finish();

        final String ir = out.toString();
        assertTrue(ir.contains("define external i32 @main() !dbg !" + main.id + "\n"), ir);
        assertTrue(ir.contains("ret i32 %3, !dbg !" + location.id + "\n"), ir);
        assertTrue(ir.contains("!llvm.dbg.cu = !{!" + unit.id + "}"), ir);
        assertEquals(12, run(ir)); // also fails when llvm-as drops the debug info as invalid
    }

    /**
     * Each value becomes an i32 case constant written from its decimal text; a label with several
     * values is jumped to for any of them.
     */
    private static LlvmSwitchTarget target(final String label, final int... values)
    {
        final LlvmConstant[] cases = new LlvmConstant[values.length];
        for (int i = 0; i < values.length; i++)
        {
            cases[i] = new LlvmConstant(new LlvmValue(Integer.toString(values[i]), I32));
        }
        return new LlvmSwitchTarget(label, List.of(cases));
    }

    /**
     * The value is given as plain i32 literal text, so no instruction is needed to produce the phi
     * operand.
     */
    private static LlvmPhiIncoming incoming(final int value, final String block)
    {
        return new LlvmPhiIncoming(new LlvmValue(Integer.toString(value), I32), block);
    }

    private static LlvmConstant constant(final LlvmWriter w, final int value)
    {
        return new LlvmConstant(w.intConstant(I32, value));
    }

    /**
     * Both files go into the per-test temporary directory, so each run overwrites only its own
     * files.
     */
    private int run(final String ir) throws IOException, InterruptedException
    {
        final Path source = this.dir.resolve("module.ll");
        final Path bitcode = this.dir.resolve("module.bc");
        Files.writeString(source, ir);
        final Process as = new ProcessBuilder(tool("llvm-as"), source.toString(), "-o", bitcode.toString()).start();
        // Reading stderr to the end before waitFor keeps llvm-as from blocking on a full pipe. The
        // assertion after it also requires stderr to be empty, so warnings fail the test as well
        // as errors.
        final String errors = new String(as.getErrorStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(0, as.waitFor(), errors + ir);
        assertEquals("", errors, ir);
        final Process lli = new ProcessBuilder(tool("lli"), bitcode.toString()).redirectErrorStream(true).start();
        // Output is drained, with stderr merged in, only so that lli cannot block; the value
        // returned by main comes back as the process exit status.
        lli.getInputStream().readAllBytes();
        return lli.waitFor();
    }

    private static String tool(final String name) throws InterruptedException
    {
        // Candidates are tried in order: the plain name, the name with the version suffix, then
        // the usual install path. The first one whose --version exits with 0 is used.
        for (final String candidate : new String[] { name, name + "-14", "/usr/lib/llvm-14/bin/" + name })
        {
            try
            {
                if (new ProcessBuilder(candidate, "--version").start().waitFor() == 0)
                {
                    return candidate;
                }
            } catch (final IOException notThere)
            {
                // try the next
            }
        }
        // fail always throws, and its generic return type lets it stand as the returned value.
        return fail(name + " (LLVM 14) is not installed");
    }

    private static final LlvmI32Type I32 = new LlvmI32Type();
    private static final LlvmInt8Type I8 = new LlvmInt8Type();
    private static final LlvmFloatingType FLOAT = new LlvmFloatingType();
    private static final LlvmDoubleType DOUBLE = new LlvmDoubleType();

    @TempDir
    Path dir;

}
