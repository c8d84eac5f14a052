package oracle.sysman.emo.adm.schema.java.javasource;

import oracle.sysman.emo.adm.schema.java.JavaObjectCommandHandler;

/**
 * Command handler for Java source objects, e.g. load, drop
 * and resolver operations.
 */
public class JavaSourceCommandHandler extends JavaObjectCommandHandler {

    /**
     * The constructor is private, so this lazily created instance, returned by getInstance, is the
     * only one.
     */
    private static JavaSourceCommandHandler s_javasourceCommandHandler = null;

    private JavaSourceCommandHandler() {
    }

    /**
     * Return an instance of JavaSourceCommandHandler
     * @return JavaSourceCommandHandler
     */
    public static JavaSourceCommandHandler getInstance(){

        if (s_javasourceCommandHandler == null) {
         s_javasourceCommandHandler = new JavaSourceCommandHandler();
        }
        return s_javasourceCommandHandler;
    }

    /**
     * Get Object Type name
     * @return String
     */
    public String getObjectTypeName() {
        // This is the same type value that the initializer's queries filter on.
        return "JAVA SOURCE";
    }
}
