/*
 * Turns a PLSqlObject's current attributes into DDL strings: CREATE for new objects, CREATE OR
 * REPLACE for edits, DROP, and ALTER ... COMPILE. Each builder fills a %s template through doSubs
 * with the type, the quoted schema and name, and extra keywords. getInstance hands out one shared
 * instance that keeps no per-object state.
 */
package oracle.sysman.emo.adm.schema.srctype.plsqlobject;

import java.util.Vector;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.DBObjectSQLGenerator;

public class PLSqlObjectSQLGenerator extends DBObjectSQLGenerator {
  private static PLSqlObjectSQLGenerator s_instance = null;

  public static PLSqlObjectSQLGenerator getInstance() {
    if (s_instance == null) {
      s_instance = new PLSqlObjectSQLGenerator();
    }
    return s_instance;
  }

  public String getCreateSQL(BaseAdminObject object) {
    return getDefinitionSQL(object, false);
  }

  /**
   * Returns "" for a wrapped object, using the flag cached by isSourceCodeWrapped, and when diff
   * reports the source unchanged; only otherwise does it emit CREATE OR REPLACE.
   */
  public String getEditSQL(BaseAdminObject object) {
    PLSqlObject obj = (PLSqlObject) object;
    if (obj.getDisabledFlag()) return "";
    
    PLSqlObjectAttributes current =
      (PLSqlObjectAttributes) object.getCurrentBaseAttributes();
    PLSqlObjectAttributes original =
      (PLSqlObjectAttributes) object.getOriginalBaseAttributes();

    boolean nothingChanged = PLSqlObjectAttributes.diff(current, original);    

    if (nothingChanged) return "";
    return getDefinitionSQL(object, true);
  }

  /**
   * '\15' is the octal escape for carriage return; each one becomes a space, and null or "" is
   * returned unchanged.
   */
  private String replaceNewLineChar(String original)
  {
      if (original != null && !original.equals(""))
      {
          return original.replace('\15', ' ');
      }

      return original;
  }

  /**
   * With replace true and type PROCEDURE this gives "CREATE OR REPLACE PROCEDURE <schema>.<name>
   * <source>", with the schema and name passed through addQuotes and carriage returns in the whole
   * statement turned into spaces.
   */
  private String getDefinitionSQL(BaseAdminObject object, boolean replace) {
    String sql = "CREATE%s %s %s.%s %s";

    PLSqlObject obj = (PLSqlObject) object;
    PLSqlObjectAttributes plAttrs =
      (PLSqlObjectAttributes) obj.getCurrentAttributes();
    String[] bindings = new String[5];
    bindings[0] = replace ? " OR REPLACE" : "";
    bindings[1] = obj.getPlSqlObjectType();
    bindings[2] = BeanUtils.addQuotes( plAttrs.getSchemaName() );
    bindings[3] = BeanUtils.addQuotes( obj.getName() );
    bindings[4] = obj.getSourceCode();

    String tempsql = doSubs(sql, bindings);

    return replaceNewLineChar(tempsql);
  }

  /**
   * Always a one-element vector holding the single DROP statement.
   */
  public Vector getDropSQLs(final DBObject object) {
     Vector v = new Vector(1);
     v.addElement( getDropSQL(object) );
     return v;
  }


  private String getDropSQL(BaseAdminObject object) {
    String sql = "DROP %s %s.%s";

    PLSqlObject obj = (PLSqlObject) object;
    PLSqlObjectAttributes plAttrs =
      (PLSqlObjectAttributes) obj.getCurrentAttributes();
    String[] bindings = new String[3];
    bindings[0] = obj.getPlSqlObjectType();
    bindings[1] = BeanUtils.addQuotes( plAttrs.getSchemaName() );
    bindings[2] = BeanUtils.addQuotes( obj.getName() );

    return doSubs(sql, bindings);
  }

  public Vector getCompileSQLs(BaseAdminObject object )
  {
      Vector v = new Vector(1);
      v.addElement(getCompileSQL(object));
      return v;
  }

  /**
   * A PACKAGE BODY compiles through its package: the type slot gets PACKAGE and the suffix gets
   * BODY, giving "ALTER PACKAGE <schema>.<name> COMPILE BODY"; a PACKAGE gets "COMPILE PACKAGE",
   * and other types a plain "COMPILE".
   */
  private String getCompileSQL(BaseAdminObject object) {
    String sql = "ALTER %s %s.%s COMPILE%s";

    PLSqlObject obj = (PLSqlObject) object;
    PLSqlObjectAttributes plAttrs =
      (PLSqlObjectAttributes) obj.getCurrentAttributes();
    String[] bindings = new String[4];
    
    if( obj.getPlSqlObjectType().equals("PACKAGE BODY") )
        bindings[0] = "PACKAGE";
    else
        bindings[0] = obj.getPlSqlObjectType();
    
    bindings[1] = BeanUtils.addQuotes( plAttrs.getSchemaName() );
    bindings[2] = BeanUtils.addQuotes( obj.getName() );
      
    if ( obj.getPlSqlObjectType().equals("PACKAGE") )
    {                          
      bindings[3] = " PACKAGE";
    }             
    else if ( obj.getPlSqlObjectType().equals("PACKAGE BODY") ) 
    {                
      bindings[3] = " BODY";
    }
    else
    {
      bindings[3] = "";
    }
    
    return doSubs(sql, bindings);
  }
}
