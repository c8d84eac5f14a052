package oracle.sysman.emo.adm.schema.synonym;

import java.util.Vector;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.DBObjectSQLGenerator;

/**
 * Generator for DB Synonym SQL.
 */
public class SynonymSQLGenerator extends DBObjectSQLGenerator
{

   /** Reference to the singleton instance. */
   private static SynonymSQLGenerator s_instance = null;

   /**
    * Returns the singleton instance.
    *
    * @return   SynonymSQLGenerator   The singleton instance
    */
   public static SynonymSQLGenerator getInstance()
   {
      if (s_instance == null)
      {
         s_instance = new SynonymSQLGenerator();
      }

      return(s_instance);
   } //public static SynonymSQLGenerator getInstance()


   /**
    * Generate the SQL needed to create a new Synonym.
    *
    * @param object BaseAdminObject The object from which to generate the SQL.
    * @return String The SQL generated.
    */
   public String getCreateSQL(BaseAdminObject object)
   {

     Synonym syn = (Synonym)object;
     SynonymAttributes sAttrs = (SynonymAttributes)syn.getCurrentAttributes();
     String schema = syn.getSchemaName();
     String header = "";
     String synDefSQL = "";

     //setting the synonym's name
     if (schema.equals("PUBLIC") ||  syn.getIsPublic())
     {
       header = "CREATE PUBLIC SYNONYM ";
       synDefSQL = BeanUtils.addQuotes(syn.getSynonymName());
     }
     else
     {
       header = "CREATE SYNONYM ";
       synDefSQL = BeanUtils.addQuotes(sAttrs.getSchemaName()) + "." +
                   BeanUtils.addQuotes(syn.getSynonymName());
     }

     //setting the ref.'d object's name
     String destSchm = syn.getDestSchemaName();
     if (destSchm.compareToIgnoreCase("PUBLIC") == 0)
     {
       destSchm = BeanUtils.addQuotes(destSchm.toUpperCase());
     }

     String synDestSQL =  " FOR " + BeanUtils.addQuotes(destSchm) + "." +
                          BeanUtils.addQuotes(syn.getDestObjectName());

     if (!syn.getIsLocalDB() && !syn.getDBLink().equals(""))
     {
       synDestSQL = synDestSQL + "@" + syn.getDBLink();
     }

     return header + synDefSQL + synDestSQL;
   } //public String getCreateSQL(BaseAdminObject object)


   /**
    * Synonyms can't be edited, so no edit SQL is generated.
    *
    * @param object BaseAdminObject The object from which to generate the SQL.
    * @return String An empty string
    */
   public String getEditSQL(BaseAdminObject object)
   {

    //Synonym can't be edited.
    return "";

   } // public String getEditSQL(BaseAdminObject object)

   public Vector getDropSQLs(DBObject object)
   {
     return null;
   } // end of getDropSQLs(DBObject)

} // public class SynonymSQLGenerator extends DBObjectSQLGenerator
