/*
 * Builds the text of an LLVM IR module from a sequence of calls made by a code generator. Output
 * goes into two in-memory buffers: one holds type aliases, `declare` signatures and the source
 * filename, and the other holds function bodies, globals and constants. Most instruction methods
 * print one instruction and return an LlvmValue that names the numbered result, so later calls can
 * pass it back as an operand. A function is written by writeFunctionDefinition, then any allocas
 * while the intro-block flag is set, then startBlock and instructions, and then closeFunction.
 * finish must come last and only once: it appends attribute groups and metadata to the body, then
 * copies the type buffer and then the body buffer to the output writer.
 */
package unnamed;

import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Holds mutable counters, flags and buffers, so one instance serves one module and its calls must
 * arrive in emission order.
 */
final class LlvmWriter
{

    /**
     * Nothing reaches the output until finish. Both sub-writers write into StringWriters, so the
     * type section can be emitted ahead of the body even when its lines are produced later.
     */
    LlvmWriter(final com.drarovan.base.io.IndentingWriter output, final boolean commentsEnabled)
    {
        this.outputWriter = output;
        this.bodyBuffer = new StringWriter();
        this.bodyWriter = new com.drarovan.base.io.IndentingWriter(this.bodyBuffer);
        this.typeBuffer = new StringWriter();
        this.typeWriter = new com.drarovan.base.io.IndentingWriter(this.typeBuffer);
        this.commentsEnabled = commentsEnabled;

    }

    /**
     * Goes into the type buffer, so the alias precedes every body line in the final output
     * whenever it is declared. For example, ("pair", "{ i32, i32 }") prints "%pair = type { i32,
     * i32 }".
     */
    public void writeTypeAlias(final String aliasName, final String aliasValue) throws IOException
    {
        this.typeWriter.println("%" + aliasName + " = type " + aliasValue);
    }

    /**
     * Callers must pass a non-null, non-empty string; this is checked only when assertions are
     * enabled.
     */
    private void writeComment(final String comment) throws IOException
    {
        assert Checks.verify(comment != null);
        assert Checks.verify(!comment.isEmpty());

        // Only line-feed characters are removed, so "a\nb" is written as "; ab", and carriage
        // returns are kept.
        final String sanatizedComment = comment.replaceAll("\n", ""); // keep the comment on a single line
        this.bodyWriter.println("; " + sanatizedComment);
    }

    /**
     * Skips null or empty input without error, so callers with optional text can use it without
     * checking first.
     */
    private void writeCommentIfNotEmpty(final String comment) throws IOException
    {
        if ((comment != null) && !comment.isEmpty())
        {
            writeComment(comment);
        }
    }

    /**
     * Writes nothing at all while commentsEnabled is false.
     */
    public void writeOptionalComment(final String comment) throws IOException
    {
        if (this.commentsEnabled)
        {
            writeCommentIfNotEmpty(comment);
        }
    }

    /**
     * Ignores commentsEnabled, so node comments are always written. Under assertions,
     * node.toString() must not be empty.
     */
    public void writeNodeComment(final LlvmNode node) throws IOException
    {
        writeComment(node.toString());
    }

    public void setCommentsEnabled(final boolean commentsEnabled)
    {
        this.commentsEnabled = commentsEnabled;
    }

    /**
     * Writes into the body buffer rather than the type buffer, so the declaration lands at the
     * current body position. args is a raw list whose elements are cast to LlvmParameter, and
     * their declarations are joined with ", ".
     */
    public void writeFunctionDeclaration(final LlvmType retType, final String functionName, final List args)
        throws IOException
    {
        this.bodyWriter.print("declare " + retType.getTypeName() + " @" + functionName + "(");
        boolean isFirst = true;
        for (final LlvmParameter argument : (List<LlvmParameter>) args)
        {
            if (isFirst)
            {
                isFirst = false;
            } else
            {
                this.bodyWriter.print(", ");
            }
            this.bodyWriter.print(argument.getDeclaration());
        }
        this.bodyWriter.println(")");
    }

    public void writeDeclaration(final String signature) throws IOException
    {
        this.typeWriter.println("declare " + signature);
    }

    /**
     * Prints the "define" header with optional linkage, return type, name, parameters, optional
     * attribute group and debug attachments, then "{" and one indent level. Linkage values other
     * than the four listed add no keyword. Must be paired with closeFunction.
     */
    public void writeFunctionDefinition(final LlvmFunctionFlags flags, final LlvmLinkageType linkageType,
        final LlvmType retType, final String functionName, final List args, final List<LlvmMetadataRef> metadataRefs,
        final List<LlvmAttribute> attributes) throws IOException
    {
        // Allocas are accepted only until the first startBlock clears this flag.
        setInIntroBlock(true);
        this.bodyWriter.print("define ");
        switch (linkageType)
        {
        case PRIVATE:
            this.bodyWriter.print("private ");
            break;
        case INTERNAL:
            this.bodyWriter.print("internal ");
            break;
        case WEAK:
            this.bodyWriter.print("weak ");
            break;
        case EXTERNAL:
            this.bodyWriter.print("external ");
            break;
        default:
            break;

        }
        this.bodyWriter.print(retType.getTypeName() + " @" + functionName + "(");
        boolean isFirst = true;
        for (final LlvmParameter argument : (List<LlvmParameter>) args)
        {
            if (isFirst)
            {
                isFirst = false;
            } else
            {
                this.bodyWriter.print(", ");
            }
            this.bodyWriter.print(argument.getDeclaration());
        }
        this.bodyWriter.print(")");
        // A result of 0 means the list was null or empty, and no "#N" suffix is printed.
        final int attributeId = attributeGroupId(attributes);
        if (attributeId > 0)
        {
            this.bodyWriter.print(" #" + attributeId);
        }
        // With prefixComma false, the header's attachments are separated from ")" by a space
        // instead of a comma.
        writeMetadataAttachments(metadataRefs, false);
        this.bodyWriter.newLine();
        this.bodyWriter.println("{");
        this.bodyWriter.indent();
        // Value numbering restarts for each function, so the first numbered result in every body
        // is %1. The per-function attribute counter used by nextAttributeGroupId also restarts
        // here.
        this.valueCounter = 1;
        this.attributeGroupCounter = 0;
    }

    /**
     * Interns attribute lists by joining their texts with single spaces and using the result as a
     * key in attributeGroups, so identical lists in the same order share one id across the module.
     * A new id is the map size plus 1, which gives 1, 2, 3 in first-seen order; 0 is reserved for
     * no attributes. Example: ["nounwind", "readnone"] first yields key "nounwind readnone" and id
     * 1, and repeating it returns 1. ["readnone", "nounwind"] is a different key and gets 2.
     */
    int attributeGroupId(final List<LlvmAttribute> attributes)
    {
        if ((attributes == null) || attributes.isEmpty())
        {
            return 0;
        }
        boolean isFirst = true;
        String attrList = "";
        for (final LlvmAttribute attr : attributes)
        {
            if (isFirst)
            {
                isFirst = false;
            } else
            {
                attrList += " ";
            }
            attrList += attr.getText();
        }
        final Integer retrievedId = this.attributeGroups.get(attrList);
        if (retrievedId != null)
        {
            return retrievedId;
        }
        final Integer newId = this.attributeGroups.size() + 1;
        this.attributeGroups.put(attrList, newId);
        return newId;
    }

    /**
     * The unindent undoes the indent added by writeFunctionDefinition, so the closing brace lines
     * up with "define".
     */
    void closeFunction() throws IOException
    {
        this.bodyWriter.unindent();
        this.bodyWriter.println("}");

    }

    /**
     * The texts "1" and "0" matter: conditionalBranch turns conditions with exactly these texts
     * into unconditional branches.
     */
    public LlvmValue boolConstant(final boolean constant)
    {
        return new LlvmValue(constant ? "1" : "0", new LlvmBoolType());
    }

    /**
     * Checks the type only under assertions; intConstantOfType is the statically typed equivalent
     * without the check.
     */
    public LlvmValue intConstant(final LlvmType intType, final long constant)
    {
        assert Checks.verify(intType instanceof LlvmIntegerType);
        return new LlvmValue(Long.toString(constant), intType);
    }

    public LlvmValue nullConstant()
    {
        // The pointer's pointee is LlvmNullType rather than any concrete type.
        return new LlvmValue("null", new LlvmPointerType(new LlvmNullType()));
    }

    public LlvmValue intConstantOfType(final LlvmIntegerType intType, final long constant)
    {
        return new LlvmValue(Long.toString(constant), intType);
    }

    /**
     * Encodes the value as hex of its 64-bit IEEE double bits, the form LLVM IR accepts for
     * floating constants. For any type other than double, the value is first rounded to float and
     * widened back, so the printed double is exactly representable in single precision. Example:
     * 1.0 gives "0x3ff0000000000000" for both branches. 0.0 gives "0x0" because Long.toHexString
     * drops leading zeros.
     */
    public LlvmValue floatConstant(final LlvmFloatingType fltType, final double constant)
    {
        if (!(fltType instanceof LlvmDoubleType))
        {
            final String llvmFloatRepresentation = "0x"
                + Long.toHexString(Double.doubleToRawLongBits((float) constant));
            return new LlvmValue(llvmFloatRepresentation, fltType);
        } else
        {
            final String llvmFloatRepresentation = "0x" + Long.toHexString(Double.doubleToRawLongBits(constant));
            return new LlvmValue(llvmFloatRepresentation, fltType);
        }
    }

    public LlvmValue zeroInitializer(final LlvmVectorType vecType)
    {
        return new LlvmValue("zeroinitializer", vecType);
    }

    /**
     * Every lane gets the same value, printed as an i1 literal. A 3-element vector with true gives
     * "<i1 true, i1 true, i1 true>".
     */
    LlvmValue boolVectorConstant(final LlvmVectorType vecType, final boolean elementValue)
    {
        String values = "<";
        for (int i = 0; i < vecType.getElementCount(); i++)
        {
            if (i > 0)
            {
                values += ", ";
            }
            values += "i1 " + elementValue;
        }
        values += ">";
        return new LlvmValue(values, vecType);
    }

    /**
     * Uses post-increment, so the first call returns 0. The counter is never reset, so string
     * globals stay uniquely named across all functions.
     */
    int nextStringIndex()
    {
        return this.stringCounter++;
    }

    /**
     * Emits a private global byte array holding the string's UTF-8 bytes plus a terminating NUL,
     * and returns a pointer-typed value that names it. The definition line goes into the body
     * buffer at the current position and indentation.
     */
    LlvmValue stringConstant(final String str) throws IOException
    {
        final byte[] bytes = str.getBytes(StandardCharsets.UTF_8);
        // The +1 reserves room for the "\00" terminator appended to the printed literal.
        final LlvmArrayType arrayType = new LlvmArrayType(new LlvmInt8Type(),
            new LlvmArrayLength(bytes.length + 1));
        final LlvmValue value = new LlvmValue("@.str." + nextStringIndex(), new LlvmPointerType(arrayType));
        final StringBuilder text = new StringBuilder();
        for (final byte b : bytes)
        {
            // Printable ASCII other than '"' and '\' is copied as is, and every other byte becomes
            // a backslash plus two uppercase hex digits. Java bytes are signed, so non-ASCII UTF-8
            // bytes are negative, fail the b >= ' ' test, and are masked with 0xff before
            // formatting. Example: a"é is bytes 61 22 C3 A9 and prints as a\22\C3\A9 in a
            // 5-element array.
            text.append(b >= ' ' && b < 0x7f && b != '"' && b != '\\' ? String.valueOf((char) b)
                : String.format("\\%02X", b & 0xff));
        }
        this.bodyWriter.println(value.text + " = private unnamed_addr constant " + arrayType.getTypeName() + " c\""
            + text + "\\00\" align 1");
        return value;
    }

    /**
     * Builds a vector value from per-element constants by one of three routes. All zero gives
     * zeroinitializer, all constant gives an inline "<type value, ...>" literal, and otherwise
     * instructions are emitted. Example: [i32 1, i32 2] gives "<i32 1, i32 2>" with no
     * instructions. [0, %x, 3], where %x is not constant, emits insertelement at indices 1 and 2
     * on a zeroinitializer and uses two value numbers.
     */
    LlvmValue structConstant(final LlvmVectorType vecType, final LlvmConstant[] elements,
        final List<LlvmMetadataRef> metadataRefs) throws IOException
    {
        boolean isZeroInitializer = true;
        boolean hasDefinedValues = true;
        // The scan stops at the first non-constant element, so isZeroInitializer reflects only the
        // elements before it. The assertion requires that an all-zero result means no non-constant
        // element was seen.
        for (final LlvmConstant elem : elements)
        {
            isZeroInitializer &= elem.isZero();
            if (!elem.isConstant())
            {
                hasDefinedValues = false;
                break;
            }
        }
        assert Checks.verify(!isZeroInitializer || hasDefinedValues);
        if (isZeroInitializer)
        {
            return zeroInitializer(vecType);
        }
        if (hasDefinedValues)
        {
            String constantValue = "<";
            boolean isFirst = true;
            for (final LlvmConstant elem : elements)
            {
                if (isFirst)
                {
                    isFirst = false;
                } else
                {
                    constantValue += ", ";
                }
                constantValue += elem.value.type.getTypeName() + " " + elem.value.text;
            }
            constantValue += ">";
            return new LlvmValue(constantValue, vecType);
        } else
        {
            // Zero elements are skipped because the starting zeroinitializer already holds them.
            LlvmValue structValue = zeroInitializer(vecType);
            for (int i = 0; i < elements.length; i++)
            {
                if (!elements[i].isZero())
                {
                    structValue = insertElement(structValue, elements[i].toValue(),
                        intConstantOfType(new LlvmI32Type(), i), metadataRefs);
                }
            }
            return structValue;
        }
    }

    /**
     * Starts from a zeroinitializer array and emits one insertvalue for each element whose text is
     * not "0", "false" or "0x0"; those three texts count as zero and are skipped. Example: [i32 0,
     * i32 7, i32 0] emits a single insertvalue at index 1 and returns its %N. values is a raw list
     * of LlvmConstant.
     */
    public LlvmValue nonZeroArrayConstant(final LlvmArrayType arrayType, final List values,
        final List<LlvmMetadataRef> metadataRefs) throws IOException
    {
        LlvmValue array = new LlvmValue("zeroinitializer", arrayType);
        for (int i = 0; i < values.size(); i++)
        {
            if (!(((LlvmConstant) values.get(i)).toValue().text.equals("0") || ((LlvmConstant) values.get(i))
                .toValue().text.equals("false") || ((LlvmConstant) values.get(i)).toValue().text.equals("0x0")))
            {
                array = insertValue(array, ((LlvmConstant) values.get(i)).toValue(),
                    intConstantOfType(new LlvmI32Type(), i), metadataRefs);
            }
        }
        return array;
    }

    LlvmValue globalVariable(final String name, final LlvmType type, final LlvmValue value) throws IOException
    {
        final LlvmValue globalPointer = new LlvmValue("@" + name, new LlvmPointerType(type));
        this.bodyWriter.println("@" + name + " = private global " + type.getTypeName()
            + (value != null ? " " + value.text : "") + ", align " + type.getAlignment());
        return globalPointer;
    }

    /**
     * Shared by the arithmetic, bitwise and compare methods. The result takes the left operand's
     * type and its number from valueCounter, which advances only after the line is printed. Only
     * the left type is printed; the right operand is written as bare text. Example: with the
     * counter at 3, add of i32 %1 and 5 prints "%3 = add i32 %1, 5".
     */
    private LlvmValue writeBinaryOp(final String opName, final LlvmValue valueL, final LlvmValue valueR,
        final List<LlvmMetadataRef> metadataRefs) throws IOException
    {
        final LlvmValue valueStore = new LlvmValue("%" + this.valueCounter, valueL.type);
        this.bodyWriter.print(valueStore.text + " = " + opName + " " + valueL.type.getTypeName() + " " + valueL.text
            + ", " + valueR.text);
        // Inside a body, attachments follow the operands after a comma.
        writeMetadataAttachments(metadataRefs, true);
        this.bodyWriter.newLine();
        this.valueCounter++;
        return valueStore;
    }

    /**
     * Only add and mul check that both operand types match; the other binary wrappers pass
     * operands straight through.
     */
    public LlvmValue add(final LlvmValue valueL, final LlvmValue valueR, final List<LlvmMetadataRef> metadataRefs)
        throws IOException
    {
        assert Checks.verify(valueL.type.isSameType(valueR.type));
        return writeBinaryOp("add", valueL, valueR, metadataRefs);
    }

    /**
     * fadd, fsub, fmul and frem carry the "fast" fast-math flag, while fdiv is printed without it.
     */
    public LlvmValue fadd(final LlvmValue valueL, final LlvmValue valueR, final List<LlvmMetadataRef> metadataRefs)
        throws IOException
    {
        return writeBinaryOp("fadd fast", valueL, valueR, metadataRefs);
    }

    public LlvmValue sub(final LlvmValue valueL, final LlvmValue valueR, final List<LlvmMetadataRef> metadataRefs)
        throws IOException
    {
        return writeBinaryOp("sub", valueL, valueR, metadataRefs);
    }

    public LlvmValue fsub(final LlvmValue valueL, final LlvmValue valueR, final List<LlvmMetadataRef> metadataRefs)
        throws IOException
    {
        return writeBinaryOp("fsub fast", valueL, valueR, metadataRefs);
    }

    public LlvmValue mul(final LlvmValue valueL, final LlvmValue valueR, final List<LlvmMetadataRef> metadataRefs)
        throws IOException
    {
        assert Checks.verify(valueL.type.isSameType(valueR.type));
        return writeBinaryOp("mul", valueL, valueR, metadataRefs);
    }

    public LlvmValue fmul(final LlvmValue valueL, final LlvmValue valueR, final List<LlvmMetadataRef> metadataRefs)
        throws IOException
    {
        return writeBinaryOp("fmul fast", valueL, valueR, metadataRefs);
    }

    public LlvmValue sdiv(final LlvmValue valueL, final LlvmValue valueR, final List<LlvmMetadataRef> metadataRefs)
        throws IOException
    {
        return writeBinaryOp("sdiv", valueL, valueR, metadataRefs);
    }

    public LlvmValue udiv(final LlvmValue valueL, final LlvmValue valueR, final List<LlvmMetadataRef> metadataRefs)
        throws IOException
    {
        return writeBinaryOp("udiv", valueL, valueR, metadataRefs);
    }

    public LlvmValue fdiv(final LlvmValue valueL, final LlvmValue valueR, final List<LlvmMetadataRef> metadataRefs)
        throws IOException
    {
        return writeBinaryOp("fdiv", valueL, valueR, metadataRefs);
    }

    public LlvmValue srem(final LlvmValue valueL, final LlvmValue valueR, final List<LlvmMetadataRef> metadataRefs)
        throws IOException
    {
        return writeBinaryOp("srem", valueL, valueR, metadataRefs);
    }

    public LlvmValue urem(final LlvmValue valueL, final LlvmValue valueR, final List<LlvmMetadataRef> metadataRefs)
        throws IOException
    {
        return writeBinaryOp("urem", valueL, valueR, metadataRefs);
    }

    public LlvmValue frem(final LlvmValue valueL, final LlvmValue valueR, final List<LlvmMetadataRef> metadataRefs)
        throws IOException
    {
        return writeBinaryOp("frem fast", valueL, valueR, metadataRefs);
    }

    /**
     * The line is printed by writeBinaryOp and the result is then rewrapped. It keeps the same
     * register text, typed i1, or typed as a vector of i1 with the operands' length for vector
     * operands. Example: "%4 = fcmp fast olt float %2, %3" returns %4 typed i1.
     */
    private LlvmValue writeFloatCompare(final String opName, final LlvmValue valueL, final LlvmValue valueR,
        final List<LlvmMetadataRef> metadataRefs) throws IOException
    {
        final LlvmValue result = writeBinaryOp("fcmp fast " + opName, valueL, valueR, metadataRefs);
        if (valueL.type instanceof LlvmVectorType)
        {
            final LlvmVectorType vectorType = (LlvmVectorType) valueL.type;
            return new LlvmValue(result.text, new LlvmVectorType(new LlvmBoolType(), vectorType.getLength()));
        }
        return new LlvmValue(result.text, new LlvmBoolType());

    }

    public LlvmValue fcmpOeq(final LlvmValue valueL, final LlvmValue valueR, final List<LlvmMetadataRef> metadataRefs)
        throws IOException
    {
        return writeFloatCompare("oeq", valueL, valueR, metadataRefs);
    }

    public LlvmValue fcmpOne(final LlvmValue valueL, final LlvmValue valueR, final List<LlvmMetadataRef> metadataRefs)
        throws IOException
    {
        return writeFloatCompare("one", valueL, valueR, metadataRefs);
    }

    public LlvmValue fcmpOgt(final LlvmValue valueL, final LlvmValue valueR, final List<LlvmMetadataRef> metadataRefs)
        throws IOException
    {
        return writeFloatCompare("ogt", valueL, valueR, metadataRefs);
    }

    public LlvmValue fcmpOge(final LlvmValue valueL, final LlvmValue valueR, final List<LlvmMetadataRef> metadataRefs)
        throws IOException
    {
        return writeFloatCompare("oge", valueL, valueR, metadataRefs);
    }

    public LlvmValue fcmpOlt(final LlvmValue valueL, final LlvmValue valueR, final List<LlvmMetadataRef> metadataRefs)
        throws IOException
    {
        return writeFloatCompare("olt", valueL, valueR, metadataRefs);
    }

    public LlvmValue fcmpOle(final LlvmValue valueL, final LlvmValue valueR, final List<LlvmMetadataRef> metadataRefs)
        throws IOException
    {
        return writeFloatCompare("ole", valueL, valueR, metadataRefs);
    }

    /**
     * Uses the same rewrapping as writeFloatCompare, for icmp and without fast-math flags.
     */
    public LlvmValue writeIntCompare(final String opName, final LlvmValue valueL, final LlvmValue valueR,
        final List<LlvmMetadataRef> metadataRefs) throws IOException
    {
        final LlvmValue result = writeBinaryOp("icmp " + opName, valueL, valueR, metadataRefs);
        if (valueL.type instanceof LlvmVectorType)
        {
            final LlvmVectorType vectorType = (LlvmVectorType) valueL.type;
            return new LlvmValue(result.text, new LlvmVectorType(new LlvmBoolType(), vectorType.getLength()));
        }
        return new LlvmValue(result.text, new LlvmBoolType());

    }

    public LlvmValue icmpEq(final LlvmValue valueL, final LlvmValue valueR, final List<LlvmMetadataRef> metadataRefs)
        throws IOException
    {
        return writeIntCompare("eq", valueL, valueR, metadataRefs);
    }

    public LlvmValue icmpNe(final LlvmValue valueL, final LlvmValue valueR, final List<LlvmMetadataRef> metadataRefs)
        throws IOException
    {
        return writeIntCompare("ne", valueL, valueR, metadataRefs);
    }

    public LlvmValue icmpUgt(final LlvmValue valueL, final LlvmValue valueR, final List<LlvmMetadataRef> metadataRefs)
        throws IOException
    {
        return writeIntCompare("ugt", valueL, valueR, metadataRefs);
    }

    public LlvmValue icmpUge(final LlvmValue valueL, final LlvmValue valueR, final List<LlvmMetadataRef> metadataRefs)
        throws IOException
    {
        return writeIntCompare("uge", valueL, valueR, metadataRefs);
    }

    public LlvmValue icmpUlt(final LlvmValue valueL, final LlvmValue valueR, final List<LlvmMetadataRef> metadataRefs)
        throws IOException
    {
        return writeIntCompare("ult", valueL, valueR, metadataRefs);
    }

    public LlvmValue icmpUle(final LlvmValue valueL, final LlvmValue valueR, final List<LlvmMetadataRef> metadataRefs)
        throws IOException
    {
        return writeIntCompare("ule", valueL, valueR, metadataRefs);
    }

    public LlvmValue icmpSgt(final LlvmValue valueL, final LlvmValue valueR, final List<LlvmMetadataRef> metadataRefs)
        throws IOException
    {
        return writeIntCompare("sgt", valueL, valueR, metadataRefs);
    }

    public LlvmValue icmpSge(final LlvmValue valueL, final LlvmValue valueR, final List<LlvmMetadataRef> metadataRefs)
        throws IOException
    {
        return writeIntCompare("sge", valueL, valueR, metadataRefs);
    }

    public LlvmValue icmpSlt(final LlvmValue valueL, final LlvmValue valueR, final List<LlvmMetadataRef> metadataRefs)
        throws IOException
    {
        return writeIntCompare("slt", valueL, valueR, metadataRefs);
    }

    public LlvmValue icmpSle(final LlvmValue valueL, final LlvmValue valueR, final List<LlvmMetadataRef> metadataRefs)
        throws IOException
    {
        return writeIntCompare("sle", valueL, valueR, metadataRefs);
    }

    /**
     * The bitwise and shift wrappers do no type checking of their own.
     */
    public LlvmValue or(final LlvmValue valueL, final LlvmValue valueR, final List<LlvmMetadataRef> metadataRefs)
        throws IOException
    {
        return writeBinaryOp("or", valueL, valueR, metadataRefs);
    }

    public LlvmValue and(final LlvmValue valueL, final LlvmValue valueR, final List<LlvmMetadataRef> metadataRefs)
        throws IOException
    {
        return writeBinaryOp("and", valueL, valueR, metadataRefs);
    }

    public LlvmValue xor(final LlvmValue valueL, final LlvmValue valueR, final List<LlvmMetadataRef> metadataRefs)
        throws IOException
    {
        return writeBinaryOp("xor", valueL, valueR, metadataRefs);
    }

    public LlvmValue shl(final LlvmValue valueL, final LlvmValue valueR, final List<LlvmMetadataRef> metadataRefs)
        throws IOException
    {
        return writeBinaryOp("shl", valueL, valueR, metadataRefs);
    }

    public LlvmValue lshr(final LlvmValue valueL, final LlvmValue valueR, final List<LlvmMetadataRef> metadataRefs)
        throws IOException
    {
        return writeBinaryOp("lshr", valueL, valueR, metadataRefs);
    }

    public LlvmValue ashr(final LlvmValue valueL, final LlvmValue valueR, final List<LlvmMetadataRef> metadataRefs)
        throws IOException
    {
        return writeBinaryOp("ashr", valueL, valueR, metadataRefs);
    }

    /**
     * The result type is the vector's scalar type, and vector.type must be an LlvmVectorType or
     * the cast fails. Unlike extractvalue, the index is printed with its type.
     */
    public LlvmValue extractElement(final LlvmValue vector, final LlvmValue index,
        final List<LlvmMetadataRef> metadataRefs) throws IOException
    {
        final LlvmValue valueStore = new LlvmValue("%" + this.valueCounter,
            ((LlvmVectorType) vector.type).getScalarType());
        this.bodyWriter.print(valueStore.text + " = extractelement " + vector.type.getTypeName() + " "
            + vector.text + ", " + index.type.getTypeName() + " " + index.text);
        writeMetadataAttachments(metadataRefs, true);
        this.bodyWriter.newLine();
        this.valueCounter++;
        return valueStore;
    }

    /**
     * The result keeps the vector's type, which lets structConstant chain one insertion after
     * another.
     */
    LlvmValue insertElement(final LlvmValue vector, final LlvmValue newValue, final LlvmValue index,
        final List<LlvmMetadataRef> metadataRefs) throws IOException
    {
        final LlvmValue valueStore = new LlvmValue("%" + this.valueCounter, vector.type);
        this.bodyWriter.print(valueStore.text + " = insertelement " + vector.type.getTypeName() + " " + vector.text
            + ", " + newValue.type.getTypeName() + " " + newValue.text + ", " + index.type.getTypeName() + " "
            + index.text);
        writeMetadataAttachments(metadataRefs, true);
        this.bodyWriter.newLine();
        this.valueCounter++;
        return valueStore;
    }

    /**
     * Checked only under assertions: the condition must be i1 or a vector of i1, and both choices
     * must print the same type name. The result takes ifTrue's type.
     */
    LlvmValue select(final LlvmValue condValue, final LlvmValue ifTrue, final LlvmValue ifFalse,
        final List<LlvmMetadataRef> metadataRefs) throws IOException
    {
        assert Checks.verify((condValue.type instanceof LlvmBoolType)
            || condValue.type.isVectorOf(LlvmBoolType.class));
        assert Checks.verify(ifTrue.type.getTypeName().equals(ifFalse.type.getTypeName()));
        final LlvmValue valueStore = new LlvmValue("%" + this.valueCounter, ifTrue.type);
        this.bodyWriter.print(valueStore.text + " = select " + condValue.type.getTypeName() + " " + condValue.text
            + ", " + ifTrue.type.getTypeName() + " " + ifTrue.text + ", " + ifFalse.type.getTypeName() + " "
            + ifFalse.text);
        writeMetadataAttachments(metadataRefs, true);
        this.bodyWriter.newLine();
        this.valueCounter++;
        return valueStore;
    }

    /**
     * The mask is printed as a constant i32 vector whose length is indices.size(), and the result
     * type comes from the caller. Example: indices [0, 2] give "<2 x i32> <i32 0, i32 2>".
     */
    LlvmValue shuffleVector(final LlvmVectorType resultVecType, final LlvmValue vector, final LlvmValue otherVector,
        final List<Long> indices, final List<LlvmMetadataRef> metadataRefs) throws IOException
    {
        final LlvmValue valueStore = new LlvmValue("%" + this.valueCounter, resultVecType);
        this.bodyWriter.print(valueStore.text + " = shufflevector " + vector.type.getTypeName() + " " + vector.text
            + ", " + otherVector.type.getTypeName() + " " + otherVector.text + ", <" + indices.size()
            + " x i32> <");
        boolean isFirst = true;
        for (final Long index : indices)
        {
            if (isFirst)
            {
                isFirst = false;
            } else
            {
                this.bodyWriter.print(", ");
            }
            this.bodyWriter.print("i32 ");
            this.bodyWriter.print(index.toString());
        }
        this.bodyWriter.print(">");
        writeMetadataAttachments(metadataRefs, true);
        this.bodyWriter.newLine();
        this.valueCounter++;
        return valueStore;
    }

    /**
     * The index is printed as bare text, since extractvalue takes literal indices. The result type
     * is the aggregate's element type.
     */
    public LlvmValue extractValue(final LlvmValue aggregate, final LlvmValue structIdx,
        final List<LlvmMetadataRef> metadataRefs) throws IOException
    {
        final LlvmValue valueStore = new LlvmValue("%" + this.valueCounter,
            (aggregate.type).getElementType());
        this.bodyWriter.print(valueStore.text + " = extractvalue " + aggregate.type.getTypeName() + " "
            + aggregate.text + ", " + structIdx.text);
        writeMetadataAttachments(metadataRefs, true);
        this.bodyWriter.newLine();
        this.valueCounter++;
        return valueStore;
    }

    /**
     * Uses the same bare-index form as extractValue. The result keeps the aggregate's type, so
     * every call in nonZeroArrayConstant's chain yields the same array type.
     */
    private LlvmValue insertValue(final LlvmValue aggregate, final LlvmValue newValue, final LlvmValue structIdx,
        final List<LlvmMetadataRef> metadataRefs) throws IOException
    {
        final LlvmValue valueStore = new LlvmValue("%" + this.valueCounter, aggregate.type);
        this.bodyWriter.print(valueStore.text + " = insertvalue " + aggregate.type.getTypeName() + " "
            + aggregate.text + ", " + newValue.type.getTypeName() + " " + newValue.text + ", " + structIdx.text);
        writeMetadataAttachments(metadataRefs, true);
        this.bodyWriter.newLine();
        this.valueCounter++;
        return valueStore;
    }

    /**
     * Must run while inIntroBlock is true, that is after writeFunctionDefinition and before the
     * first startBlock, and align must be a power of two. When comments are enabled, a non-empty
     * name is printed as a comment on the line above. The result is a pointer to type.
     */
    public LlvmValue alloca(final LlvmType type, final int numElements, final int align, final String name)
        throws IOException
    {
        assert Checks.verifyWithMessage(this.inIntroBlock, "Alloca should always be performed inside the intro block.");
        assert Checks.verify(IntMath.isPowerOfTwo(align));
        final LlvmValue valueStore = new LlvmValue("%" + this.valueCounter, new LlvmPointerType(type));
        writeOptionalComment(name);
        this.bodyWriter.println(valueStore.text + " = alloca " + type.getTypeName() + ", i32 " + numElements
            + ", align " + align);
        this.valueCounter++;
        return valueStore;
    }

    /**
     * A null localVariable means nothing is written. Otherwise it prints a call to llvm.dbg.addr
     * that ties value to the variable's metadata id, with a !dbg location. The call is void, so no
     * value number is used.
     */
    void declareDebugVariable(final LlvmValue value, final LlvmLocalVariable localVariable,
        final LlvmDebugLocation debugLocation) throws IOException
    {
        if (localVariable == null)
        {
            return; // Debug not enabled;
        }
        assert Checks.verify(debugLocation != null);
        // The repeated check keeps a null location from throwing when assertions are off.
        if (debugLocation != null)
        {
            this.bodyWriter
                .print("call void @llvm.dbg.addr(metadata " + value.type.getTypeName() + " " + value.text
                    + ", metadata !" + localVariable.id
                    + ", metadata !DIExpression()), !dbg !" + debugLocation.id);
            this.bodyWriter.endLine();
        }
    }

    /**
     * Single-index form: the pointee type of structAddr is printed first. The result keeps
     * structAddr's pointer type unchanged rather than deriving a new one.
     */
    public LlvmValue getElementPointer(final LlvmValue structAddr, final LlvmValue structIdx,
        final List<LlvmMetadataRef> metadataRefs) throws IOException
    {
        assert Checks.verify(structAddr.type.isPointer());
        final LlvmValue valueStore = new LlvmValue("%" + this.valueCounter, structAddr.type);
        this.bodyWriter.print(valueStore.text + " = getelementptr " + structAddr.type.getElementType().getTypeName()
            + ", " + structAddr.type.getTypeName() + " " + structAddr.text + ", " + structIdx.type.getTypeName()
            + " " + structIdx.text);
        writeMetadataAttachments(metadataRefs, true);
        this.bodyWriter.newLine();
        this.valueCounter++;
        return valueStore;
    }

    /**
     * The result type comes from the caller and must be a pointer type. More than one index is
     * allowed only when the base pointee is not itself a pointer. Each index is printed with its
     * type, and "inbounds" is added when requested.
     */
    public LlvmValue getElementPointerIndexed(final LlvmType pointedType, final LlvmValue basePointer,
        final boolean isInBounds, final LlvmValue... structIdx)
        throws IOException
    {
        assert Checks.verify(basePointer.type.isPointer());
        assert Checks.verify(pointedType instanceof LlvmPointerType);
        assert Checks.verify((structIdx.length <= 1) || !(basePointer.type.getElementType()).isPointer());
        final LlvmValue valueStore = new LlvmValue("%" + this.valueCounter, pointedType);
        this.bodyWriter.print(valueStore.text + " = getelementptr " + (isInBounds ? "inbounds " : "")
            + basePointer.type.getElementType().getTypeName() + ", "
            + basePointer.type.getTypeName() + " " + basePointer.text);
        for (final LlvmValue index : structIdx)
        {
            this.bodyWriter.print(", " + index.type.getTypeName() + " " + index.text);
        }
        this.bodyWriter.endLine();
        this.valueCounter++;
        return valueStore;
    }

    /**
     * The result type is the pointee of structAddr. A comment, when enabled and non-empty, goes on
     * its own line before the load. Example: with the counter at 5, loading an i32 through %2 with
     * align 4 prints "%5 = load i32, <pointer type> %2, align 4".
     */
    public LlvmValue loadValue(final LlvmValue structAddr, final int align, final List<LlvmMetadataRef> metadataRefs,
        final String comment)
        throws IOException
    {
        assert Checks.verify(structAddr != null);
        assert Checks.verify(align > 0);
        assert Checks.verify(structAddr.type.isPointer());
        final LlvmType valueType = (structAddr.type).getElementType();
        final LlvmValue valueStore = new LlvmValue("%" + this.valueCounter, valueType);
        writeOptionalComment(comment);
        this.bodyWriter.print(valueStore.text + " = load " + valueType.getTypeName() + ", "
            + structAddr.type.getTypeName() + " " + structAddr.text + ", align " + align);
        this.valueCounter++;
        writeMetadataAttachments(metadataRefs, true);
        this.bodyWriter.newLine();
        return valueStore;
    }

    public LlvmValue loadValueDefault(final LlvmValue structAddr, final int align,
        final List<LlvmMetadataRef> metadataRefs)
        throws IOException
    {
        // Passing "" means writeOptionalComment writes nothing.
        return loadValue(structAddr, align, metadataRefs, "");
    }

    /**
     * Defines no value, so valueCounter is unchanged. Under assertions, the pointee type name of
     * structAddr must equal the value's type name.
     */
    public void storeValue(final LlvmValue structAddr, final LlvmValue newValue, final int align,
        final List<LlvmMetadataRef> metadataRefs) throws IOException
    {
        assert Checks.verify(structAddr != null);
        assert Checks.verify(newValue != null);
        assert Checks.verify((structAddr.type.getElementType()).getTypeName().equals(newValue.type.getTypeName()));
        this.bodyWriter.print("store " + newValue.type.getTypeName() + " " + newValue.text + ", "
            + structAddr.type.getTypeName() + " " + structAddr.text + ", align " + align);
        writeMetadataAttachments(metadataRefs, true);
        this.bodyWriter.newLine();
    }

    /**
     * Separate from the map-based ids of attributeGroupId. The counter is reset to 0 for each
     * function, so the first call in each function returns 1.
     */
    public int nextAttributeGroupId()
    {
        this.attributeGroupCounter++;
        return this.attributeGroupCounter;
    }

    /**
     * Each incoming pair is printed as " [ value, %block ]" and the pairs are comma-separated;
     * under assertions each value must match valueType. Example: "%7 = phi i32 [ %3, %entry ], [
     * %5, %loop ]".
     */
    public LlvmValue phi(final LlvmType valueType, final List<LlvmMetadataRef> metadataRefs,
        final LlvmPhiIncoming... incomingValues)
        throws IOException
    {
        final LlvmValue valueStore = new LlvmValue("%" + this.valueCounter, valueType);
        this.bodyWriter.print(valueStore.text + " = phi " + valueType.getTypeName());
        boolean isFirst = true;
        for (final LlvmPhiIncoming incomingValue : incomingValues)
        {
            if (isFirst)
            {
                isFirst = false;
            } else
            {
                this.bodyWriter.printChar(',');
            }
            assert Checks.verify(valueType.isSameType(incomingValue.value.type));
            this.bodyWriter.print(" [ " + incomingValue.value.text + ", %" + incomingValue.block + " ]");
        }
        this.bodyWriter.newLine();
        this.valueCounter++;
        return valueStore;
    }

    /**
     * The label is printed one level out from the instructions, then indentation is restored.
     * Clearing inIntroBlock makes any later alloca trip its assertion.
     */
    public void startBlock(final String blockName) throws IOException
    {
        this.bodyWriter.unindent();
        this.bodyWriter.println(blockName + ":");
        this.bodyWriter.indent();
        setInIntroBlock(false);
    }

    public void branchTo(final String targetBlock, final List<LlvmMetadataRef> metadataRefs) throws IOException
    {
        assert Checks.verify(targetBlock != null);
        this.bodyWriter.print("br label %" + targetBlock);
        writeMetadataAttachments(metadataRefs, true);
        this.bodyWriter.newLine();
        // The extra blank line visually separates this block from the next label.
        this.bodyWriter.newLine(); // Block always end with a new line.
    }

    /**
     * A condition whose text is exactly "1" or "0", as produced by boolConstant, becomes an
     * unconditional branch to the matching target, so no "br i1" with a literal constant is
     * written.
     */
    public void conditionalBranch(final LlvmValue condition, final String trueTarget, final String falseTarget,
        final List<LlvmMetadataRef> metadataRefs)
        throws IOException
    {
        assert Checks.verify(condition != null);
        assert Checks.verify(trueTarget != null);
        assert Checks.verify(falseTarget != null);
        if (condition.text.equals("1"))
        {
            branchTo(trueTarget, metadataRefs);
        } else if (condition.text.equals("0"))
        {
            branchTo(falseTarget, metadataRefs);
        } else
        {
            this.bodyWriter
                .println("br i1 " + condition.text + ", label %" + trueTarget + ", label %" + falseTarget);
            this.bodyWriter.newLine(); // Block always end with a new line.
        }
    }

    /**
     * Only targets that are LlvmSwitchTarget produce cases, and other terminators are skipped.
     * Each case value gets its own indented line, so a target with two values yields two lines
     * with the same label, for example "i32 3, label %case3".
     */
    public void writeSwitch(final LlvmValue variable, final String defaultTarget, final List<LlvmTerminator> targets,
        final List<LlvmMetadataRef> metadataRefs) throws IOException
    {
        this.bodyWriter.println("switch " + variable.type.getTypeName() + " " + variable.text + ", label %"
            + defaultTarget + " [");
        this.bodyWriter.indent();
        for (final LlvmTerminator target : targets)
        {
            if (!(target instanceof LlvmSwitchTarget switchTarget))
            {
                continue;
            }
            for (final LlvmConstant value : switchTarget.getCaseValues())
            {
                final LlvmValue constValue = value.toValue();
                this.bodyWriter
                    .println(constValue.type.getTypeName() + " " + constValue.text + ", label %"
                        + switchTarget.getLabel());
            }
        }
        this.bodyWriter.unindent();
        this.bodyWriter.print("]");
        writeMetadataAttachments(metadataRefs, true);
        this.bodyWriter.newLine(); // Block always end with a new line.
    }

    /**
     * For a void retType, no "%N = " prefix is printed, valueCounter does not advance and null is
     * returned. Otherwise the result type comes from the target's function type, so target.type
     * must be an LlvmFunctionType. args is a raw list of LlvmValue, each printed with its type.
     */
    LlvmValue call(final LlvmType retType, final LlvmValue target, final List args,
        final List<LlvmMetadataRef> metadataRefs) throws IOException
    {
        LlvmValue storeRef = null;
        if (!retType.isSameType(new LlvmVoidType()))
        {
            storeRef = new LlvmValue("%" + this.valueCounter, ((LlvmFunctionType) target.type).getReturnType());
            this.bodyWriter.print(storeRef.text + " = ");
            this.valueCounter++;
        }
        this.bodyWriter.print("call " + retType.getTypeName() + " " + target.text + "(");
        boolean isFirst = true;
        for (final LlvmValue argument : (List<LlvmValue>) args)
        {
            if (isFirst)
            {
                isFirst = false;
            } else
            {
                this.bodyWriter.print(", ");
            }
            this.bodyWriter.print(argument.type.getTypeName() + " " + argument.text);
        }
        this.bodyWriter.print(")");
        writeMetadataAttachments(metadataRefs, true);
        this.bodyWriter.newLine();
        return storeRef;
    }

    /**
     * With a null value only "ret <type>" is printed, which is the form used for void returns.
     * Otherwise the constant's text follows the type.
     */
    public void ret(final LlvmType retType, final LlvmConstant value, final List<LlvmMetadataRef> metadataRefs)
        throws IOException
    {
        this.bodyWriter.print("ret " + retType.getTypeName());
        if (value != null)
        {
            this.bodyWriter.print(" " + value.toValue().text);
        }
        writeMetadataAttachments(metadataRefs, true);
        this.bodyWriter.endLine();
    }

    /**
     * Shared by all conversions; prints "%N = op <source type> value to <new type>" and types the
     * result as newType.
     */
    private LlvmValue writeCast(final String opName, final LlvmValue value, final LlvmType newType,
        final List<LlvmMetadataRef> metadataRefs) throws IOException
    {
        final LlvmValue valueStore = new LlvmValue("%" + this.valueCounter, newType);
        this.bodyWriter.print(valueStore.text + " = " + opName + " " + value.type.getTypeName() + " " + value.text
            + " to " + newType.getTypeName());
        writeMetadataAttachments(metadataRefs, true);
        this.bodyWriter.endLine();
        this.valueCounter++;
        return valueStore;
    }

    /**
     * Under assertions, the types must differ but have the same bit width, and vectors must have
     * the same element count. When both types print the same name, the value is returned unchanged
     * and no instruction or number is used.
     */
    public LlvmValue bitcast(final LlvmValue value, final LlvmType newType, final List<LlvmMetadataRef> metadataRefs)
        throws IOException
    {
        assert Checks.verify(!value.type.isSameType(newType));
        assert Checks.verify(value.type.getBitWidth() == newType.getBitWidth());

        if (value.type.getTypeName().equals(newType.getTypeName()))
        {
            return value;
        }

        if ((newType instanceof LlvmVectorType) && (value.type instanceof LlvmVectorType))
        {
            final LlvmVectorType targetVecType = (LlvmVectorType) newType;
            final LlvmVectorType sourceVecType = (LlvmVectorType) value.type;
            assert Checks.verify(targetVecType.getElementCount() == sourceVecType.getElementCount());
        }
        return writeCast("bitcast", value, newType, metadataRefs);
    }

    public LlvmValue fptrunc(final LlvmValue value, final LlvmType newType, final List<LlvmMetadataRef> metadataRefs)
        throws IOException
    {
        return writeCast("fptrunc", value, newType, metadataRefs);
    }

    public LlvmValue fpext(final LlvmValue value, final LlvmType newType, final List<LlvmMetadataRef> metadataRefs)
        throws IOException
    {
        return writeCast("fpext", value, newType, metadataRefs);
    }

    public LlvmValue uitofp(final LlvmValue value, final LlvmType newType, final List<LlvmMetadataRef> metadataRefs)
        throws IOException
    {
        return writeCast("uitofp", value, newType, metadataRefs);
    }

    public LlvmValue sitofp(final LlvmValue value, final LlvmType newType, final List<LlvmMetadataRef> metadataRefs)
        throws IOException
    {
        return writeCast("sitofp", value, newType, metadataRefs);
    }

    public LlvmValue fptoui(final LlvmValue value, final LlvmType newType, final List<LlvmMetadataRef> metadataRefs)
        throws IOException
    {
        return writeCast("fptoui", value, newType, metadataRefs);
    }

    public LlvmValue fptosi(final LlvmValue value, final LlvmType newType, final List<LlvmMetadataRef> metadataRefs)
        throws IOException
    {
        return writeCast("fptosi", value, newType, metadataRefs);
    }

    public LlvmValue trunc(final LlvmValue value, final LlvmType newType, final List<LlvmMetadataRef> metadataRefs)
        throws IOException
    {
        return writeCast("trunc", value, newType, metadataRefs);
    }

    public LlvmValue zext(final LlvmValue value, final LlvmType newType, final List<LlvmMetadataRef> metadataRefs)
        throws IOException
    {
        return writeCast("zext", value, newType, metadataRefs);
    }

    public LlvmValue sext(final LlvmValue value, final LlvmType newType, final List<LlvmMetadataRef> metadataRefs)
        throws IOException
    {
        return writeCast("sext", value, newType, metadataRefs);
    }

    /**
     * Under assertions, the source must be a pointer and the target an integral type; inttoptr
     * checks the reverse.
     */
    public LlvmValue ptrtoint(final LlvmValue value, final LlvmType newType, final List<LlvmMetadataRef> metadataRefs)
        throws IOException
    {
        assert Checks.verify(newType instanceof LlvmIntegralType);
        assert Checks.verify(value.type instanceof LlvmPointerType);
        return writeCast("ptrtoint", value, newType, metadataRefs);
    }

    public LlvmValue inttoptr(final LlvmValue value, final LlvmType newType, final List<LlvmMetadataRef> metadataRefs)
        throws IOException
    {
        assert Checks.verify(value.type instanceof LlvmIntegralType);
        assert Checks.verify(newType instanceof LlvmPointerType);
        return writeCast("inttoptr", value, newType, metadataRefs);
    }

    /**
     * The module collects the metadata that writeMetadata prints at the end of the body.
     */
    public LlvmModule getModule()
    {
        return this.module;
    }

    /**
     * Writes a blank line, then a "; METADATA" header whether or not comments are enabled, then
     * the module's contents into the body buffer.
     */
    void writeMetadata() throws IOException
    {
        this.bodyWriter.newLine();
        writeCommentIfNotEmpty("METADATA");
        this.module.write(this.bodyWriter);
    }

    /**
     * attributeGroups is a HashMap with no fixed iteration order, so entries are sorted by id to
     * print #1, #2 and so on, matching attributeGroupId's numbering. Example: "attributes #1 =
     * {nounwind}".
     */
    void writeAttributeGroups() throws IOException
    {
        this.bodyWriter.newLine();
        // Sort by Id;
        final List<Map.Entry<String, Integer>> sortedAttributeList = this.attributeGroups.entrySet().stream()
            .collect(Collectors.toList());
        sortedAttributeList.sort(Comparator.comparingInt(Map.Entry::getValue));
        for (final Map.Entry<String, Integer> attrGroup : sortedAttributeList)
        {
            final Integer attrId = attrGroup.getValue();
            final String attributes = attrGroup.getKey();
            this.bodyWriter.println("attributes #" + attrId + " = {" + attributes + "}");
        }
    }

    /**
     * A null list writes nothing. With prefixComma true, every attachment, including the first, is
     * preceded by ", ". With prefixComma false, a single space comes first and the attachments are
     * comma-separated. Only debug-location refs are supported, and any other kind throws
     * IllegalStateException. Example: one location with id 12 and prefixComma true appends ", !dbg
     * !12".
     */
    private void writeMetadataAttachments(final List<LlvmMetadataRef> metadataRefs, final boolean prefixComma)
        throws IOException
    {
        if (metadataRefs == null)
        {
            return;
        }
        boolean isFirst = !prefixComma;
        if (!prefixComma)
        {
            this.bodyWriter.space();
        }
        for (final LlvmMetadataRef metadataRef : metadataRefs)
        {
            if (isFirst)
            {
                isFirst = false;
            } else
            {
                this.bodyWriter.print(", ");
            }
            if (metadataRef instanceof LlvmDebugLocationRef)
            {
                this.bodyWriter.print("!dbg !" + metadataRef.id);
            } else
            {
                throw new IllegalStateException("Not Implemented");
            }
        }
    }

    /**
     * Must be called exactly once, after the last function; the finished flag is checked only
     * under assertions. Attribute groups and metadata are appended to the body. The type buffer is
     * then copied before the body, so aliases, declarations and source_filename come before
     * definitions.
     */
    public void finish() throws IOException
    {
        assert Checks.verify(!this.finished);
        writeAttributeGroups();
        writeMetadata();
        this.outputWriter.print(this.typeBuffer.toString());
        this.outputWriter.print(this.bodyBuffer.toString());
        this.finished = true;
    }

    public void setInIntroBlock(final boolean inIntroBlock)
    {
        this.inIntroBlock = inIntroBlock;
    }

    /**
     * Backslashes become forward slashes, so src\main.c prints as source_filename = "src/main.c".
     * The line goes into the type buffer, so its place relative to aliases follows call order.
     */
    public void writeSourceFilename(final String filename) throws IOException
    {
        this.typeWriter
            .println("source_filename = \"" + filename.replace('\\', '/') + "\"");
    }

    /**
     * Number of the next defined value, starting at %1. It is reset for each function and advanced
     * by every instruction that defines a result.
     */
    private int valueCounter = 1;
    /**
     * Read only by nextAttributeGroupId.
     */
    private int attributeGroupCounter = 0;
    /**
     * Suffix for @.str.N names; it is shared by the whole module.
     */
    private int stringCounter = 0;
    /**
     * Writes into typeBuffer, whose text finish emits before the body.
     */
    private final com.drarovan.base.io.IndentingWriter typeWriter;
    private final com.drarovan.base.io.IndentingWriter bodyWriter;
    /**
     * Receives all text only when finish runs.
     */
    private final com.drarovan.base.io.IndentingWriter outputWriter;
    private boolean commentsEnabled = false;
    private final LlvmModule module = new LlvmModule();
    /**
     * True from writeFunctionDefinition until the first startBlock; alloca asserts it.
     */
    private boolean inIntroBlock = false;
    /**
     * Set by finish so that a second call trips its assertion.
     */
    private boolean finished = false;
    /**
     * Maps joined attribute text to a group id for the whole module; attributeGroupId fills it and
     * writeAttributeGroups prints it.
     */
    private HashMap<String, Integer> attributeGroups = new HashMap<>();
    private final StringWriter typeBuffer;
    private final StringWriter bodyBuffer;

}
