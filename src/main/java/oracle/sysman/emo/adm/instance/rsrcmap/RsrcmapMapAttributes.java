/*
 * Holds the consumer-group mapping data for a resource plan. mapPriorities keeps an ordered list
 * of map names, and mapLists keeps, for each map kind, a Vector of RsrcmapMapRowAttributes rows.
 * The static tables convert between a map kind's index, its name string and the message ID of its
 * display name, so a caller can go from a name to a slot in mapLists. clone copies the priority
 * list and rebuilds each row list from per-row clones. equals compares both structures element by
 * element, so a fresh clone compares equal to its source.
 */
package oracle.sysman.emo.adm.instance.rsrcmap;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.ComponentAttributes;

/**
 * This class is for data storage only.
 * It provides concrete implementation for the RsrcmapMap
 * information.
 */
public class RsrcmapMapAttributes extends ComponentAttributes
{
    /**
     * Indices 0 to 6 name the map kinds that have a row list in mapLists. The same indices select
     * entries in m_mapAttributes and are the cases handled by getMapTableNameMsgID.
     */
    public  static final int ORACLE_USER  = 0;
    public  static final int CLIENT_OS_USER  = 1;
    public  static final int CLIENT_PROGRAM  = 2;
    public  static final int CLIENT_MACHINE  = 3;
    public  static final int SERVICE_NAME  = 4;
    public  static final int MODULE_NAME  = 5;
    public  static final int MODULE_NAME_ACTION  = 6;
    public  static final int NUM_MAPS = 7;
    /**
     * EXPLICIT equals NUM_MAPS (7), so it has a name and a message ID but is one past the last
     * mapLists slot. Indexing mapLists with it throws ArrayIndexOutOfBoundsException.
     */
    public  static final int EXPLICIT  = NUM_MAPS;
    public Vector mapPriorities = new Vector() ;
    /**
     * All seven slots start null until a list is stored in them; clone and equals both handle null
     * slots.
     */
    public Vector mapLists[] = new Vector[NUM_MAPS];

    /**
     * The order must match the index constants, because position i holds the name for index i and
     * getMapAttributeIndex relies on that.
     */
    private static final String[] m_mapAttributes =  
    {
        "ORACLE_USER",
        "CLIENT_OS_USER",
        "CLIENT_PROGRAM",
        "CLIENT_MACHINE",
        "SERVICE_NAME",
        "MODULE_NAME",
        "MODULE_NAME_ACTION",
        "EXPLICIT"
    };


    /**
     * RsrcmapMapBean.setDefaults has an empty body, so a new instance keeps an empty mapPriorities
     * and all-null mapLists.
     */
    public RsrcmapMapAttributes()
    {
        RsrcmapMapBean.setDefaults(this);
    }


    /**
     * Returns the name of the map indicated by index.
     */
    public static String getMapAttribute(int index)
    {
        String mapAttribute = null;
        // Accepts 0 through 7, EXPLICIT included; for example, index 8 or -1 yields null.
        if (0 <= index && index < m_mapAttributes.length)
        {
            mapAttribute = m_mapAttributes[index];
        }
        return mapAttribute;
    }


    /**
     * Return the map index based on the map's name.
     *
     * @param   mapName    String name of the map.
     * @see                RsrcmapMapAttributes     
     *
     * @return  Index of the map corresponding to map name given.
     *          If the mapName is not found, returns -1.
     */
    public static int getMapAttributeIndex(String mapName)
    {
        // The comparison is exact and case-sensitive, so "oracle_user" returns -1. A null mapName
        // throws NullPointerException at the first equals call.
        int index = -1;

        if (mapName.equals(m_mapAttributes[ORACLE_USER]))
        {
            index = ORACLE_USER;
        }
        else if (mapName.equals(m_mapAttributes[CLIENT_OS_USER]))
        {
            index = CLIENT_OS_USER;
        }
        else if (mapName.equals(m_mapAttributes[CLIENT_PROGRAM]))
        {
            index = CLIENT_PROGRAM;
        }
        else if (mapName.equals(m_mapAttributes[CLIENT_MACHINE]))
        {
            index = CLIENT_MACHINE;
        }
        else if (mapName.equals(m_mapAttributes[SERVICE_NAME]))
        {
            index = SERVICE_NAME;
        }
        else if (mapName.equals(m_mapAttributes[MODULE_NAME]))
        {
            index = MODULE_NAME;
        }
        else if (mapName.equals(m_mapAttributes[MODULE_NAME_ACTION]))
        {
            index = MODULE_NAME_ACTION;
        }
        else if (mapName.equals(m_mapAttributes[EXPLICIT]))
        {
            index = EXPLICIT;
        }

        return index;
    }


    /**
     * Returns an MsgID string that can be used to 
     * get the user readable map name in the current locale.
     */
    public static String getMapTableNameMsgID(int mapIndex)
    {
        String msgID = null;
        // Any index outside 0 to 7 falls to the default case and returns null.
        switch(mapIndex)
        {
        case  ORACLE_USER:
            msgID = "ORACLE_USER_MAP";
            break;
        case  CLIENT_OS_USER:
            msgID = "CLIENT_OS_USER_MAP";
            break;
        case  CLIENT_PROGRAM:
            msgID = "CLIENT_PROGRAM_MAP";
            break;
        case  CLIENT_MACHINE:
            msgID = "CLIENT_MACHINE_MAP";
            break;
        case  SERVICE_NAME:
            msgID = "SERVICE_NAME_MAP";
            break;
        case  MODULE_NAME:
            msgID = "MODULE_NAME_MAP";
            break;
        case  MODULE_NAME_ACTION:
            msgID = "MODULE_NAME_AND_ACTION_MAP";
            break;
        case  EXPLICIT:
            msgID = "EXPLICIT_MAP";
            break;
        default:
            break;
        }
        return msgID;
    }


    /**
     * clone method to support deep cloning.
     */
    public Object clone()
    {
        RsrcmapMapAttributes obj = null;
        obj = (RsrcmapMapAttributes)super.clone();
        // Vector.clone puts the names into a new Vector, so reordering the clone's priorities
        // leaves the source's order unchanged.
        obj.mapPriorities = (Vector)this.mapPriorities.clone();
        // A fresh array keeps the clone from sharing slots with the source, and null slots stay
        // null through mapListVectorClone.
        obj.mapLists = new Vector[this.mapLists.length];
        for (int i = 0; i < this.mapLists.length; i++)
        {
            obj.mapLists[i] = mapListVectorClone(this.mapLists[i]);
        }
        return obj;
    }


    /**
     * Helper utility method to support deep cloning.
     */ 
    private Vector mapListVectorClone(Vector in)
    {
        if (null == in)
        {
            return null;
        }
        Vector out = new Vector();
        Enumeration e = in.elements();
        while (e.hasMoreElements())
        {
            // Every element must be a RsrcmapMapRowAttributes; any other element makes the cast
            // throw ClassCastException.
            RsrcmapMapRowAttributes attrib = (RsrcmapMapRowAttributes)e.nextElement();
            out.addElement((RsrcmapMapRowAttributes)attrib.clone());
        }
        return out;
    }


    /**
     * equals method for ComponentAttributes.
     */
    public boolean equals(Object obj)
    {
        if (null == obj)
        {
            return false;
        }
        else if (this == obj)
        {
            return true;
        }
        else if (!(obj instanceof RsrcmapMapAttributes))
        {
            return false;
        }
        RsrcmapMapAttributes that = (RsrcmapMapAttributes)obj;
        // Vector.equals compares in order, so the same names in a different priority order make
        // the two objects unequal.
        if (this.mapPriorities == null ? that.mapPriorities != null
            : !this.mapPriorities.equals(that.mapPriorities))
        {
            return false;
        }
        // The loop runs over this array's length, and the constructor and clone both give NUM_MAPS
        // slots. Row lists compare element by element through RsrcmapMapRowAttributes.equals.
        for (int i = 0; i < this.mapLists.length; i++)
        {
            if (this.mapLists[i] == null ? that.mapLists[i] != null
                : !this.mapLists[i].equals(that.mapLists[i]))
            {
                return false;
            }
         }
        return true;
    }
}
