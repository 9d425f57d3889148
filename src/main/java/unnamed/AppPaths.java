/*
 * Single shared access point for the data directory, the application context and expression
 * parsing.
 */
package unnamed;

import com.drarovan.flt.app.AppContext;
import com.drarovan.ramona.expression.Expression;
import com.drarovan.ramona.expression.eval.EvalScope;
import com.drarovan.ramona.expression.parser.ExpressionParser;
import com.drarovan.ramona.expression.parser.ExpressionParserException;

import java.io.File;

public class AppPaths {
    public static AppPaths getInstance() {
        return instance;
    }

    /**
     * Returns the same instance as getInstance.
     */
    public static AppPaths getDirectories() {
        return instance;
    }

    public File getDataDirectory() {
        // When the drarovan.data system property is set, it overrides the default of .drarovan in
        // the user's home directory.
        final String path = System.getProperty("drarovan.data");
        return path != null ? new File(path) : new File(System.getProperty("user.home"), ".drarovan");
    }

    public AppContext getContext() {
        return AppContext.getInstance();
    }

    public Expression parseExpression(final String text, final EvalScope scope) throws ExpressionParserException {
        // Each call uses a new parser, because a parser reads its scanner in a single pass.
        return new ExpressionParser(text, scope).parse();
    }

    private static final AppPaths instance = new AppPaths();
}
