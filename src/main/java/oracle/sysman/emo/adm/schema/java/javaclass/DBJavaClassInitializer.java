package oracle.sysman.emo.adm.schema.java.javaclass;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.schema.java.DBJavaObjectInitializer;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * DBJavaClassInitializer is the database implementation-specific initializer for JavaClass.
 */
public class DBJavaClassInitializer
       extends DBJavaObjectInitializer
{
   private   static DBJavaClassInitializer s_instance = null;

   /**
    * dbVersion is ignored, so every database version gets the same shared initializer.
    */
   public static EMObjectInitializer getInitializer(String dbVersion)
   {
      return (EMObjectInitializer)(getInstance());
   }

/**
 * Only one instance of DBJavaClassInitializer per JVM. After the first call,
 * the same instance is returned each time.
 *
 * @return  The DBJavaClassInitializer instance.
 */
   protected static DBJavaClassInitializer getInstance()
   {
      if (s_instance == null)
         s_instance = new DBJavaClassInitializer();
      return s_instance;
   }

   /**
    *
    * @param attribute Attributes  Attributes
    * @param con EMConnection  EMConnection
         * @throws AdminObjectException
    */
   public void initialize(Attributes attribute,
                          EMConnection con
   ) throws AdminObjectException
   {
      // attribute must be a JavaClassAttributes or this throws ClassCastException. The steps run
      // in this order: type, status and time, then compile errors, resolvers and the schema list.
      JavaClassAttributes javaclassAttr = (JavaClassAttributes)attribute;
      initializeTypeStatusAndTime(javaclassAttr, con);
      initializeErrors(javaclassAttr, con);
      initializeResolvers(javaclassAttr, con);
      initializeSchemaList(javaclassAttr, con);
   }

        /**
         * @param attribute Attributes  Attributes
         * @param con EMConnection  EMConnection
         */
        protected void initializeTypeStatusAndTime(
                                                                                    Attributes attribute,
                                                                                    EMConnection con
            ) throws AdminObjectException
        {
            // This re-declares the inherited method in this package, so JavaClass can call it from
            // commit().
            super.initializeTypeStatusAndTime(attribute, con);
        }


   
   public String getErrorSql()
   {
   // The binds are owner, then the full class name. The outer join to javasnm maps short stored
   // names to long names, and falls back to the dba_errors name when there is no mapping. Ordering
   // by sequence keeps the messages in order.
   return "SELECT s.text FROM dba_errors s, javasnm l " +
           "WHERE s.owner = ? AND s.name = l.short(+) " +
           "AND NVL(l.longname, s.name) = ? AND s.type = 'JAVA CLASS' " +
           "ORDER BY s.sequence";
   }
   
   

}
