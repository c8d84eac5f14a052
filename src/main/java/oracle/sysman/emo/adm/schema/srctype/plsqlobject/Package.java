/*
 * PL/SQL package specification object: it fixes the type to PACKAGE, supplies a starter source
 * template, and builds localized page headers and URLs under the /package prefix.
 */
package oracle.sysman.emo.adm.schema.srctype.plsqlobject;

public class Package extends PLSqlObject
{
  /**
   * Starter text that follows the package header for a new package; the angle-bracket parts are
   * for the user to replace.
   */
  static final
  String SOURCE_CODE_TEMPLATE = 
"as\n" +
"  function <function name>(<argument name> <in out nocopy> <argument datatype> <default value>)\n" +
"    return <return_datatype>;\n" +
"  procedure <procedure name>(<argument name> <in out nocopy> <argument datatype> <default value>);\n" +
"end;";


  public Package()
  {
    super("PACKAGE");
  }

  public String getHeader()
  {
      Object[] args = new Object[2];
      args[0] = getSchemaName();
      args[1] = getObjectName();

      // Mode 0 gives the create header with no arguments, mode 2 the view header, and any other
      // mode the edit header; the latter two are filled with the schema and object name.
      switch (getMode()) {
        case 0:
          m_header = getNLSMsg("CREATE_PACKAGE");
          break;
        case 2:
          m_header = getNLSMsg("VIEW_PACKAGE", args);
          break;
        default:
          m_header = getNLSMsg("EDIT_PACKAGE_WITH_ARGS", args);
      }
      return m_header;
  }

  public String resolveURLPrefix(String url) {
    return super.resolveURLPrefix("/package" + url);
  }
  public String getDestination()
  {
    return resolveURLPrefix("");
  }

  public String getSourceCodeTemplate(){ return SOURCE_CODE_TEMPLATE;}

}
