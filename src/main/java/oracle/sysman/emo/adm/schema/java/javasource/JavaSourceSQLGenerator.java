package oracle.sysman.emo.adm.schema.java.javasource;

import java.util.Vector;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.DBObjectSQLGenerator;
import oracle.sysman.emo.adm.schema.java.JavaObject;
import oracle.sysman.emo.adm.schema.java.LoadFileDataSource;

/**
 * The class provides a means for generating the 
 * Java source SQL statements necessary to process a Java source object.
 */          
public class JavaSourceSQLGenerator extends DBObjectSQLGenerator
{


  /**
   * dbVersion is ignored, and each call returns a new generator.
   */
  public static JavaSourceSQLGenerator getSQLGenerator( String dbVersion )
  {
     return new JavaSourceSQLGenerator();
  } // end getSQLGenerator()

  /**
   * Generates the CREATE JAVA SOURCE statement, including the resolver clause.
   * @param object the Java source object
   * @return the resulting SQL statement
   */
  public String getCreateSQL (final BaseAdminObject object) 
  {
    return getCreateSQLStatement(object, true);
  } // getCreateSQL()

  /**
   * When createSQL is true, the resolver clause fills slot 5. Otherwise slot 5 is empty, and
   * resolvers are changed by a separate ALTER ... RESOLVE.
   */
  public String getCreateSQLStatement(final BaseAdminObject object,final boolean createSQL){

    JavaSource javasource = (JavaSource) object;
    String[] bindings = new String[7]; //7 substitutions for this string
    
    String javaObjectName = BeanUtils.addQuotes(javasource.getAttrJavaObjectName());
    
    // arg 0
    bindings[0] = javasource.replaceClause();
    // arg 1
    bindings[1] = javasource.compileClause();

    // arg 2
    if(!bindings[1].equals("")) {
      // NOFORCE is added only when there is a compile clause.
      bindings[2] = javasource.noForceClause();
    } else {
      bindings[2] = "";
    }
  
    // arg 3 and 4	
    bindings[3] = BeanUtils.addQuotes(javasource.getAttrSchemaName());
    // A null name becomes an empty slot rather than the text "null".
    if(javaObjectName==null) {
      javaObjectName = ""; 
    }
    
    bindings[4] = javaObjectName;

    // arg 5
    bindings[5] = createSQL?javasource.resolverClause():"";    
    
    // arg 6
    bindings[6] = javasource.getSourceCode()==null?"": 
                                      new String(javasource.getSourceCode());    

    // Slots fill in order: replace, compile, noforce, schema, name, resolver, source text.
    String sql = doSubs("CREATE %s %s %s JAVA SOURCE NAMED %s.%s %s AS %s", bindings);


    return sql;    
  }
    
  /**
   * Generates the SQL statements for changed source and changed resolvers
   * @return the resulting SQL statements
   */
  public Vector getEditSQLs(final BaseAdminObject object) 
  {
    JavaSource javasource = (JavaSource) object;
    Vector v = new Vector(1);
    boolean createSQL = javasource.isCreating();
    boolean sourceChanged = javasource.isSourceUpdated();
    boolean resolversChanged = javasource.isResolversChanged();
    // The CREATE statement comes first and the ALTER RESOLVE second. Either, both or neither may
    // be added, so the result can be empty.
    if (createSQL || sourceChanged) {
        String sql = getCreateSQLStatement(object,createSQL);
        v.addElement(sql);
    }
    if (!createSQL && resolversChanged) {
        String sql = getAlterSQL(object);
        v.addElement(sql);
    }
    return v;
  }

  
  /**
   * Not supported for Java source; returns null.
   */
  public Vector getDropSQLs(final DBObject object) 
  {
    // Returns null, not an empty vector.
    return null;
  }


 /**
  *get the Compile SQL
  *@return a compile  SQL
  */
  public String getCompileSQL(final BaseAdminObject object) {
      JavaSource obj = (JavaSource) object;
      String[] bindings = new String[3]; 

      // The resolver clause goes into COMPILE only when the resolvers changed.
      if(obj.isResolversChanged()) {
          bindings[2] = obj.resolverClause();
      }
      else {
        bindings[2] = "";
      }

      //the format for schemaName 
      String schemaName =BeanUtils.addQuotes(obj.getAttrSchemaName());

      bindings[0] = schemaName;
    
      bindings[1] = BeanUtils.addQuotes(obj.getAttrJavaObjectName()); 
      

      return doSubs(
                    "ALTER JAVA SOURCE %s.%s %s COMPILE",
                    bindings);
    }

  public String getAlterSQL(final BaseAdminObject object) {
      JavaSource obj = (JavaSource) object;
      String[] bindings = new String[3]; 

      //the format for schemaName 
      String schemaName =BeanUtils.addQuotes(obj.getAttrSchemaName());

      bindings[0] = schemaName;
    
      bindings[1] = BeanUtils.addQuotes(obj.getAttrJavaObjectName()); 
        bindings[2] = obj.resolverClause();

      return doSubs("ALTER JAVA SOURCE %s.%s %s RESOLVE",
                    bindings);
    }

   /**
    *get the Load  SQL
    *@return a Load File  SQL
    */
    public String getLoadFileSQL(BaseAdminObject object) {

     String sql = "";
     JavaSource javasource = (JavaSource) object;

     String[] bindings = new String[2]; 
     // Both arguments are placed inside '...' literals, so single quotes are doubled first.
     // quoteLiteral keeps null, so the check below still sees it.
     bindings[0] = quoteLiteral(getOptionsClause(object));
     bindings[1] = quoteLiteral(((JavaObject) object).getResolverOptionClause());

     // Null or empty resolver options select the one-argument form of loadjava.
     if(bindings[1]==null|| bindings[1].equals("")) {
      sql = doSubs("call dbms_java.loadjava('%s')", bindings);
     }else {
      sql = doSubs("call dbms_java.loadjava('%s', '%s')", bindings);
     }

     return sql;
    }	


  /**
   * get the DROP  SQL
   * @return a Drop File  SQL
   */
    public String getDropFileSQL(final DBObject object) {

     String sql = "";
     JavaSource javasource = (JavaSource) object;
     
     String[] bindings = new String[1]; 
     bindings[0] = quoteLiteral(getOptionsClause(object));

     // Drop takes only the options and file list, with no resolver argument.
     sql = doSubs(" call dbms_java.dropjava('%s')", bindings);

     return sql;
     }

  /**
   * Doubles single quotes so the text can stand inside a SQL string literal.
   */
  private static String quoteLiteral(String s) {
    // Null is returned unchanged. For example, O'Neil becomes O''Neil.
    if (s == null) {
      return null;
    }
    StringBuffer buf = new StringBuffer(s.length());
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      if (c == '\'') {
        buf.append('\'');
      }
      buf.append(c);
    }
    return buf.toString();
  }

 /**
  * get the classes and options from the LoadFileDataSource, if any
  * and return  1- as a vararg list to loadjava or
  *             2- dropjava command
  *             
  * vararg list = options + classes  separated by space
  */
  private String getOptionsClause(BaseAdminObject object) {

    JavaSource obj = (JavaSource) object;
    String options = "";

    String columnValue ="";

    // if load java command
    // add the appropriate options 
    if(obj.isLoadMode()){
       // The choice "resolveAfter" gives -resolve, and any other choice gives -andresolve.
       if(obj.isResolveOptions()) {
          if(obj.getResolveChoiceOption().equals("resolveAfter")){
              options = options+ " -resolve" ;
          } else {
              // only one of the option below should be set
              options = options+ " -andresolve" ;
          }
       }
       
    if(obj.isForceLoadOption()) {
        //  0 or 1
          options = options+ " -force" ;
        }
    if(obj.isGrantExecuteLoadOption()) {
         // turn this option on
         // if the list is not empty
         // i.e. input for this option exists
         // via the user's selected schema(s)

        Vector items = obj.getSelectSchemasList();
        if (items!=null && items.size()>0) {
           // Schemas A and B give ` -grant "A","B"`. An empty or null list adds no -grant.
           options = options + " -grant \""+(String)items.elementAt(0) +"\"";
           for (int i=1;i<items.size(); i++)
           options = options +",\""+
                            (String)items.elementAt(i)+"\"";       
        }
      }
    }

    // create synonym is common for load options
    // as well as dropjava
    if(obj.isDropCreatedSynonymOption()){
          //  0 or 1
            options = options+ " -synonym" ;
     }

     // other options come after the standard 
     // supported options          
     if(obj.isOtherOptionsLoadOption()){
        // -synonym is added for load and drop alike. Free-form options follow as typed, then
        // -schema is always appended before the file names.
        if (!obj.getOtherOptionsLoadOptionInput().equals("")) 
          options = options +" "+obj.getOtherOptionsLoadOptionInput();
     }


     // add the schema now that all the desired
     // options are set.
     options = options +" -schema "+ BeanUtils.addQuotes(obj.getAttrSchemaName());

      // get list of files from user
      LoadFileDataSource lfds = obj.getLoadFileDataSource();

      // nothing was possibly entered
      // so return list of options only
      int count = lfds.getRowCount();
      // With no rows, only the options are returned. For example, resolveAfter with force gives "
      // -resolve -force -schema S", where S is the quoted schema.
      if(count==0) {
        return options;
      }

      // the file names are in the first column
      int numCol=0;
      // now add the classes
      for(int i=0; i<count; i++){
          columnValue= (String)lfds.getDataAt(i,numCol);
          // File names are read from column 0, and empty rows are skipped.
          if(!columnValue.equals("")) {
           options=options.concat( " "+ columnValue);
          }
        }
     return options;
  }

}
