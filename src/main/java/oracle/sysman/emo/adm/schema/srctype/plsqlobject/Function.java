/*
 * Describes a PL/SQL function for the editor: its type name passed to PLSqlObject, a page header
 * chosen by mode, URLs under "/function" and a blank source template.
 */
package oracle.sysman.emo.adm.schema.srctype.plsqlobject;

public class Function extends PLSqlObject {
  /**
   * Starts at the parameter list, matching source loaded with the text up to the object name
   * removed.
   */
  static final String SOURCE_CODE_TEMPLATE = "(\n  <argument name> <in out> <argument datatype> <default value>\n)\nreturn <return_datatype>\nas\nbegin\n  <function body>\nend;";

  /**
  * Function constructor.
  */
  public Function() {
    super("FUNCTION");
  }//Function()


  public String getHeader() {
    Object [] args = {getSchemaName(),getObjectName()};

    // Mode 0 shows the create header without names, mode 2 the view header, and any other mode the
    // edit header, both with schema and object name.
    switch( getMode() ) {
      case 0: {
        m_header = getNLSMsg("CREATE_FUNCTION");
        break;
      }//create mode
      case 2: {
        m_header = getNLSMsg("VIEW_FUNCTION", args);
        break;
      }//view mode
      default : {
        m_header = getNLSMsg("EDIT_FUNCTION", args);
        break;
      }//default
    }//switch

    return m_header;
  }//getHeader()

  public String resolveURLPrefix(String url) {
    return super.resolveURLPrefix("/function"+url);
  }

  public String getDestination() {
    return resolveURLPrefix("");
  }


  public String getSourceCodeTemplate() {
    return SOURCE_CODE_TEMPLATE;
  }//getSourceCodeTemplate()
}//Function()
