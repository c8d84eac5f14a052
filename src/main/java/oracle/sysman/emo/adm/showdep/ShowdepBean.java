/*
 * Serves the dependencies and dependents display for one database object. It owns a single
 * DependObject that does the work, created on the first call to initializeDependencies. The table,
 * title, count and truncation getters all read from that object, so they can be called only after
 * initializeDependencies. The bean also holds plain display state: a one-link sub-tab bar, the
 * selected sub-tab index, instruction text and a destination string.
 */
package oracle.sysman.emo.adm.showdep;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;

public class ShowdepBean extends DBObject
{
    //-- Constructor
    //--------------

    //-- default constructor
    public ShowdepBean()
    {
        // The current and original attribute sets each get their own ShowdepAttributes instance.
        setCurrentAttributes(new ShowdepAttributes());
        setOriginalAttributes(new ShowdepAttributes());
    }


    //-- empty implementations
    //------------------------
    public EMObjectInitializer getInitializer() { return null; }
    /**
     * The generator, like the initializer, returns null, and initializeAll does nothing; the data
     * is loaded only through initializeDependencies.
     */
    public EMObjectSQLGenerator getSQLGenerator() { return null; }
    public void initializeAll() throws AdminObjectException {}


    //-- methods being used
    //---------------------
    private DependObject m_dependObject = null;

    /**
     * When getDependencies is true it is passed through to DependObject, which decides which table
     * to fill.
     */
    public void initializeDependencies(
        String type,
        String schema,
        boolean getDependencies) 
        throws AdminObjectException
    {
        // getContext is called first, and its return value is not used.
        getContext();

        // The DependObject is created only once. Later calls reuse it, so any new type or schema
        // arguments are ignored.
        if (m_dependObject == null)
        {
            m_dependObject = new DependObject(this, getLocale(), type, schema);

            // The object type is recorded only when the DependObject is first created.
            setDBObjectType(type);
        }

        // This runs on every call, including the first, so each call re-initializes the table
        // through the same DependObject.
        m_dependObject.initializeDependenciesTable(getDependencies);
    }

    public SimpleTableUIDataSource getDependenciesTable()
    {
        // This and the getters below use m_dependObject directly, so calling them before
        // initializeDependencies throws a NullPointerException.
        return m_dependObject.getDependenciesTable();
    }

    public SimpleTableUIDataSource getDependentsTable()
    {
        return m_dependObject.getDependentsTable();
    }

    public boolean getTableTruncated()
    {
        return m_dependObject.getTableTruncated();
    }

    public String getDependenciesTitle()
    {
        return m_dependObject.getDependenciesTitle();
    }

    public String getDependentsTitle()
    {
        return m_dependObject.getDependentsTitle();
    }

    public String getNumDependencies()
    {
        return m_dependObject.getNumDependencies();
    }

    public String getNumDependents()
    {
        return m_dependObject.getNumDependents();
    }

    public Link[] getSubTabBarLinks()
    {
        // The sub-tab bar holds one link, labelled General and named "d".
        Link links[] = new Link[1];

        links[0] = createLink("General", "/console/database/storage/rbsegment?event=goto&value=general", "d");

        return links;
    }


    private Link createLink(String text, String dest, String name)
    {
        Link link = new Link();

        link.setText(text);
        link.setDestination(dest);
        link.setName(name);

        return link;
    }


    /**
     * Defaults to 0, the first and only sub-tab link.
     */
    private int m_subTabBarSelectedIndex = 0;

    public int getSubTabBarSelectedIndex() { return m_subTabBarSelectedIndex; }
    public void setSubTabBarSelectedIndex(int selectedIndex) { m_subTabBarSelectedIndex = selectedIndex; }

    /**
     * The instruction text and the destination both start as empty strings, never null.
     */
    private String m_instructionText = "";

    public String getInstructionText() { return m_instructionText; }
    public void setInstructionText(String text) { m_instructionText = text; }

    private String m_destination = "";

    public String getDestination() { return m_destination; }
    public void setDestination(String dest) { m_destination = dest; }
}
