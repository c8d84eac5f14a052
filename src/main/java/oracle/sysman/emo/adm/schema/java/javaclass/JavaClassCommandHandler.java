package oracle.sysman.emo.adm.schema.java.javaclass;

import oracle.sysman.emo.adm.schema.java.JavaObjectCommandHandler;

public class JavaClassCommandHandler
   extends JavaObjectCommandHandler
 {
   private static JavaClassCommandHandler s_javaclassCommandHandler = null;

   /**
    * Private constructor. Use getInstance() for all instance retrievals.
    */
   private JavaClassCommandHandler()
     {
       super();
     }

   /**
    * Retrieves the singular instance of this class. The single instance is
    * instantiated on the first call to this method.
    *
    * @return the instance of this class
    */
   public static JavaClassCommandHandler getInstance()
     {
       // Created lazily on the first call, and the same instance is returned after that.
       if (s_javaclassCommandHandler == null)
         {
           s_javaclassCommandHandler = new JavaClassCommandHandler();
         }
       return s_javaclassCommandHandler;
     }

   /**
    * Gets the object type name for the java class being edited.
    *
    * @return the object type name
    */
   public String getObjectTypeName()
     {
       // Matches the 'JAVA CLASS' type used in the error query of DBJavaClassInitializer.
       return "JAVA CLASS";
     }

 }
