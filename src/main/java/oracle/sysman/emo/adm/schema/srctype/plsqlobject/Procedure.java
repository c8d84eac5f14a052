package oracle.sysman.emo.adm.schema.srctype.plsqlobject;

/*
    The Procedure is a subclass of PL/SQL Object.
    Primary functionality of the PL/SQL Object is implemented in PL/SQL Object.
*/
public class Procedure extends PLSqlObject
{
    /**
     * The template starts with the argument list and then "as", with no procedure name;
     * placeholders are in angle brackets.
     */
    static final String SOURCE_CODE_TEMPLATE =
                "(\n" +
                "  <argument name> <in out> <argument datatype> <default value>\n" +
                ")\n" +
                "as\n" +
                "begin\n" +
                "  <procedure body>\n" +
                "end;";

    public Procedure()
    {
        super("PROCEDURE");
    }

    /**
     * Gets the dialog header
     */
    public String getHeader()
    {
        // The header arguments are the schema first, then the object name.
        Object[] args = new Object[]
        {
            getSchemaName(),
            getObjectName()
        };

        // Mode 0 is create and mode 2 is view; any other mode falls through to the edit header.
        switch (getMode())
        {
            case 0: // create
                m_header = getNLSMsg("CREATE_PROCEDURE");
                break;
            case 2: // view
                m_header = getNLSMsg("VIEW_PROCEDURE", args);
                break;
            default: // edit
                m_header = getNLSMsg("EDIT_PROCEDURE", args);
                break;
        }
        return m_header;
    }

    public String resolveURLPrefix(String url)
    {
        return super.resolveURLPrefix("/procedure" + url);
    }

    /*
        Returns the relative path
    */
    public String getDestination() 
    {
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
