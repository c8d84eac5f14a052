/*
 * Supplies the PACKAGE BODY specifics to the shared PL/SQL object base class: the object type
 * string passed to the superclass, a mode-dependent dialog header, a URL path segment, and a
 * skeleton source text for a new body.
 */
package oracle.sysman.emo.adm.schema.srctype.plsqlobject;

/*
    The Packagebody is a subclass of PL/SQL Object.
    Primary functionality of the PL/SQL Object is implemented in PL/SQL Object.
*/
public class Packagebody extends PLSqlObject
{
    static final String SOURCE_CODE_TEMPLATE = 
                "as\n"+
                "  function <function name>\n"+
                "    (<argument name> <in out nocopy> <argument datatype> <default value>)\n"+
                "      return <return_datatype>\n"+
                "        is\n"+
                "        begin\n"+
                "           <function body>\n"+
                "        end;\n"+
                "  procedure <procedure name>\n"+
                "    (<argument name> <in out nocopy> <argument datatype> <default value>)\n"+
                "        is\n"+
                "        begin\n"+
                "          <procedure body>\n"+
                "        end;\n"+
                "end;";

    public Packagebody()
    {
        super("PACKAGE BODY");
    }

    /**
     * Gets the dialog header
     */
    public String getHeader()
    {
        Object[] args = new Object[] {getSchemaName(), getName()};

        // Mode 0 gives the create header with no arguments and mode 2 the view header; every other
        // mode falls to the edit header, both formatted with schema and object name.
        switch (getMode())
        {
            case 0: // create
                m_header = getNLSMsg("CREATE_PACKAGEBODY");
                break;
            case 2: // view
                m_header = getNLSMsg("VIEW_PACKAGEBODY", args);
                break;
            default: // edit
                m_header = getNLSMsg("EDIT_PACKAGEBODY_WITH_ARGS", args);
                break;
        }

        return m_header;
    }

    public String resolveURLPrefix(String url)
    {
        // Prepends the package body segment before the base class resolves the prefix, so "/x" is
        // resolved as "/packagebody/x".
        return super.resolveURLPrefix("/packagebody" + url);
    }

    /*
        Returns the relative path
    */
    public String getDestination() 
    {
        // An empty suffix makes the destination just the resolved "/packagebody" path.
        return resolveURLPrefix("");
    }

    /**
     * Gets the source code template
     */
    public String getSourceCodeTemplate()
    {
        return SOURCE_CODE_TEMPLATE;
    }
}
