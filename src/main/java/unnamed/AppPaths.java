package unnamed;

import com.drarovan.flt.app.AppContext;
import com.drarovan.ramona.expression.Expression;
import com.drarovan.ramona.expression.eval.EvalScope;
import com.drarovan.ramona.expression.parser.ExpressionParser;
import com.drarovan.ramona.expression.parser.ExpressionParserException;

import java.io.File;

/// The program's directories. The system property "drarovan.data" points the data directory elsewhere.
public class AppPaths {
    public static AppPaths getInstance() {
        return instance;
    }

    public static AppPaths getDirectories() {
        return instance;
    }

    public File getDataDirectory() {
        final String path = System.getProperty("drarovan.data");
        return path != null ? new File(path) : new File(System.getProperty("user.home"), ".drarovan");
    }

    public AppContext getContext() {
        return AppContext.getInstance();
    }

    /// Parses the text of a binding: names of the scope and arithmetic.
    public Expression parseExpression(final String text, final EvalScope scope) throws ExpressionParserException {
        return new ExpressionParser(text, scope).parse();
    }

    private static final AppPaths instance = new AppPaths();
}
