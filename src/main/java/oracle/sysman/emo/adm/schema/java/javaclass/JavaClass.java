/*
 * Represents one Java class in a database schema while it is viewed or edited. It keeps current
 * and original JavaClassAttributes so that edits can be compared. SQL text comes from a
 * JavaClassSQLGenerator created on first use; its edit SQL is an ALTER ... RESOLVE, produced only
 * when isObjectChanged finds that the resolver list differs. Attributes are loaded through the
 * DBJavaClassInitializer singleton. After an edit commit, type, status, time and errors are
 * reloaded so the page shows the result of resolving.
 */
package oracle.sysman.emo.adm.schema.java.javaclass;

import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.schm.JavaSourceTypeMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.emo.adm.schema.java.JavaObject;
import oracle.sysman.emo.adm.schema.java.JavaResolverList;
import oracle.sysman.util.jdbc.EMConnection;

public class JavaClass
       extends JavaObject
{
   /**
    * Created on the first getSQLGenerator call and reused after that.
    */
   private JavaClassSQLGenerator m_javaclassSQLGenerator = null;
   //contains JavaClassSQLGenerator

   public static String NONE = "none";

   private boolean showErrors;

   public JavaClass()
   {

      // These are two separate instances: edits go into the current one, and the original keeps
      // the loaded state that isObjectChanged compares against.
      setCurrentAttributes(new JavaClassAttributes());
      setOriginalAttributes(new JavaClassAttributes());

            setSelectSchemasList(new Vector());
   }


    /**
     * Switches getResolverHeader between the load title and the edit title.
     */
    private boolean m_bLoadMode = false;

  public boolean isLoadMode()
   {
       return m_bLoadMode;
   }

   public void setLoadMode(boolean bValue)
   {
      m_bLoadMode = bValue;
   }

   public String getLoadFileSQL()
   {
      return ((JavaClassSQLGenerator)
         getSQLGenerator()).getLoadFileSQL(this);
   }

   public String getDropFileSQL()
   {
      return ((JavaClassSQLGenerator)
         getSQLGenerator()).getDropFileSQL(this);
   }

   /**
    * @see oracle.sysman.emo.adm.schema.java.JavaObject#getDestination()
    */
   public String getDestination()
   {
      return resolveURLPrefix("/javaClass");
   }

   /**
    * @see oracle.sysman.emo.adm.schema.java.JavaObject#getResolversPageTitle()
    */
   public String getResolversPageTitle()
   {
      return "Java Class - Resolvers Page";

   }

   /**
    *
    * @return EMObjectSQLGenerator
    */
   public EMObjectSQLGenerator getSQLGenerator()
   {
      String dbVersion = null;
      // dbVersion is always null here, which is harmless because the shown factory ignores it and
      // returns a new generator.
      if (m_javaclassSQLGenerator == null)
      {
         m_javaclassSQLGenerator = JavaClassSQLGenerator.getSQLGenerator(
            dbVersion);
      }

      return (EMObjectSQLGenerator)m_javaclassSQLGenerator;
   }

   /**
    *
    * @return EMObjectInitializer
    */
   public EMObjectInitializer getInitializer()
   {
      int iniType = getInitializationType();
      // the database version is fetched but not used to pick the initializer
      (getEMConnection()).getDBVersion();
      EMObjectInitializer initializer = null;

      // Only type 0 gets an initializer. Any other type returns null, so commit skips its refresh
      // because null fails the instanceof test.
      if (iniType == 0)
      {
         initializer = DBJavaClassInitializer.getInstance();
      }
      else
      {
         initializer = null;
      }
      return initializer;
   }

   public void initializeAll() throws AdminObjectException
   {
      // When creating, nothing exists in the database yet to load.
      if (!isCreating())
         initialize();
   }


   public void commit() throws AdminObjectException
   {
      // The superclass commit runs before the refresh below, so the reloaded status and errors
      // reflect the state after it.
      super.commit();
      if (isCreating())
         return;
      EMConnection conn = getEMConnection();
      EMObjectInitializer initializer = getInitializer();
      if (initializer instanceof DBJavaClassInitializer)
      {
         DBJavaClassInitializer dbInitializer = (DBJavaClassInitializer)initializer;
         // Only type, status, time and errors are reloaded; resolvers and the schema list keep
         // their current values.
         dbInitializer.initializeTypeStatusAndTime(getCurrentAttributes(), conn);
         dbInitializer.initializeErrors(getCurrentAttributes(), conn);
      }
   }

        public String getSQLText()
        {
            String sql = "";
            Vector SQLs;
            if (isCreating())
        SQLs = getCreateSQLs();
            else
        SQLs = getEditSQLs();

            // Each statement is followed by a newline; an empty vector yields "".
            for (int i=0; i < SQLs.size(); i++)
            {
                sql = sql + (String)SQLs.elementAt (i)+"\n";

            }

            return sql;
        }

        public String getHeader()
        {
         final ResourceBundle rb = ResourceBundle.getBundle(
            JavaSourceTypeMsg.class.getName(), getLocale());

            String header = "";

            // Mode 2 is shown as view; every other non-creating mode gets the edit title.
            if (isCreating())
        return rb.getString("CREATE_JAVA_CLASS");
            else if (getMode() == 2)
        return rb.getString("VIEW_JAVA_CLASS") + getSchemaName() + "." + getJavaObjectName();
            else
        return rb.getString("EDIT_JAVA_CLASS") + getSchemaName() + "." + getJavaObjectName();
        }




   public boolean isObjectSupported()
    {
        EMConnection conn = getEMConnection();
        if (conn != null)
        {
            // With no connection the method falls through and the object is reported as
            // unsupported.
            return conn.isOptionSupported((short) 1);
        }

        return false;
    }

   public boolean isObjectChanged()
   {
      JavaClassAttributes current = (JavaClassAttributes)
         getCurrentAttributes();
      JavaClassAttributes original = (JavaClassAttributes)
         getOriginalAttributes();


      JavaResolverList origList = original.getResolverList();
      JavaResolverList currList = current.getResolverList();
      // Only the resolver lists are compared. Other attribute changes do not count, so getEditSQLs
      // produces no ALTER for them.
      if (!origList.equals(currList))
         return true;

      return false;

   }

   /**
    * @see oracle.sysman.emo.adm.schema.java.JavaObject#getCompileSQL()
    */
   public String getCompileSQL()
   {
      return ((JavaClassSQLGenerator)
              getSQLGenerator()).getCompileSQL(this);
   }

   public String getResolverHeader()
   {

         final ResourceBundle rb = ResourceBundle.getBundle(
            JavaSourceTypeMsg.class.getName(), getLocale());

            if (isLoadMode())
                return rb.getString("LOADJAVA");
            else
                return rb.getString("EDIT_JAVA_CLASS") + getSchemaName() + "." + getJavaObjectName();
    }


    public void commit(boolean isCompiling) throws AdminObjectException
    {
        // A compile request skips the superclass commit entirely. Unlike commit(), this overload
        // never reloads status or errors.
        if(isCompiling)
            return;
        super.commit();

    }  
}
