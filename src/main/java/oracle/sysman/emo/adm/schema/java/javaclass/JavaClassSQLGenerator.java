package oracle.sysman.emo.adm.schema.java.javaclass;

import java.util.Vector;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.DBObjectSQLGenerator;

/**
 * The <b>JavaClassSQLGenerator</b> class Generates SQL statements for JavaClass.
 *
 */
public class JavaClassSQLGenerator
  extends DBObjectSQLGenerator
{


  /**
   * Returns JavaClassSQLGenerator. The database version is ignored.
   * @return JavaClassSQLGenerator
   */
  public static JavaClassSQLGenerator getSQLGenerator(String dbVersion)
  {

    // A new generator is returned on every call. JavaClass keeps its own generator so it is
    // created only once per object.
    return new JavaClassSQLGenerator();

  }




 

   /**
        * Returns the SQL Statement for creating a javaclass.
        *
        * @param object - BaseAdminObject
        *
        * @return null, as a javaclass is not created here
        */
       public String getCreateSQL(BaseAdminObject object)
       {
           // null means no create statement is produced for a Java class.
           return null;
       }

       /**
        * Returns all the SQL Statements for editing a javaclass.
        *
        * At most one SQL statement is generated:
        *   SQL to alter the javaclass, when its resolvers changed.
        * @param object - BaseAdminObject
        *
        * @return Vector of SQL statements for editing a javaclass
        */
       public Vector getEditSQLs(BaseAdminObject object)
       {

           JavaClass javaclass = (JavaClass)object;
           Vector v = new Vector(1);

           // This gives an empty vector when the class is being created or unchanged, and one
           // ALTER when its resolver list changed.
           if (!javaclass.isCreating())
           {
               if (javaclass.isObjectChanged())
               {
                   String sql = getAlterSQL(object);
                   v.addElement(sql);
               }
           }


           return v;
       }

   /**
    * Returns all the SQL Statements for dropping a javaclass.
    * Returns null.
    * @param object - DBObject
    *
    * @return Vector of null
    */
   public Vector getDropSQLs(DBObject object)
   {
      return null;
   }


   public String getCompileSQL(BaseAdminObject object)
   {
      String[] bindings = new String[3];
      JavaClass obj = (JavaClass) object;

      // The resolver clause is added only when the resolvers changed. Otherwise the third slot is
      // empty and the statement just re-resolves with the current resolver.
      if (obj.isResolversChanged()       )
         bindings[2] = obj.resolverClause();
      else
         bindings[2]= "";
      bindings[0] = BeanUtils.addQuotes(obj.getAttrSchemaName());
      bindings[1] = BeanUtils.addQuotes(obj.getAttrJavaObjectName());

      // The bindings fill the %s slots in order: quoted schema, quoted class name, then the
      // resolver clause.
      return doSubs("ALTER JAVA CLASS %s.%s %s RESOLVE",
         bindings);

   } //getCompileSQL

   public String getAlterSQL(BaseAdminObject object )
   {
      String[] bindings = new String[3];
      JavaClass obj = (JavaClass) object;

         // Always included, since getEditSQLs calls this only after isObjectChanged, which
         // compares only the resolver lists.
         bindings[2] = obj.resolverClause();

      bindings[0] = BeanUtils.addQuotes(obj.getAttrSchemaName());
      bindings[1] = BeanUtils.addQuotes(obj.getAttrJavaObjectName());

      return doSubs("ALTER JAVA CLASS %s.%s %s RESOLVE",
         bindings);

   } //getAlterSQL




   /**
        * Returns a placeholder text; loading a javaclass file is not implemented.
        *
        */
   public String getLoadFileSQL(BaseAdminObject object)
   {
     return "not done yet";
   }

   public String getDropFileSQL(DBObject object)
   {
   return "not done yet";
   }



}
