/*
 * Writes a CommonAttributes object as a CommonAttributes element holding one attr child per field,
 * and fills such an object back in from attr elements during parsing. createElement reads the
 * sixteen public fields of m_attr under fixed labels, and startElement recognises the same sixteen
 * labels and stores into the same fields. The default constructor starts from an empty
 * CommonAttributes for parsing, while the other constructor takes an existing one to write out.
 * getAttributes returns that shared object.
 */
package oracle.sysman.emo.util.dbclone.xml;

import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;

import org.apache.log4j.Category;
import org.xml.sax.Attributes;

public class CommonAttributeHandler extends ElementHandler
{
    private static final Category m_logger =
        Category.getInstance("em.jobs.dbclone");
    /**
     * Shared by both directions: createElement reads it, startElement writes it, and getAttributes
     * returns it.
     */
    private CommonAttributes m_attr;


    public CommonAttributeHandler()
    {
        m_attr = new CommonAttributes();
    }


    /**
     * Keeps the caller's object by reference, so later parsing changes it in place.
     */
    public CommonAttributeHandler(CommonAttributes attr)
    {
        if (attr != null)
        {
            m_attr = attr;
        }
    }


    /**
     * Creates an xml element using xml document and parent element.
     */
    public void createElement(XMLDocument doc, XMLElement parent)
    {
        // These labels must match those tested in startElement; a label changed on one side only
        // stops that field from being read back.
        XMLElement root = (XMLElement)doc.createElement("CommonAttributes");

        createOptionElem(doc, root, m_attr.osName, "OS_name");
        createOptionElem(doc, root, m_attr.osVersion, "OS_version");
        createOptionElem(doc, root, m_attr.hostName, "host_name");
        createOptionElem(doc, root, m_attr.oracleHome, "oracle_home");
        createOptionElem(doc, root, m_attr.oracleSid, "oracle_sid");
        createOptionElem(doc, root, m_attr.dbVersion, "DB_version");
        createOptionElem(doc, root, m_attr.archLogMode, "archivelog_mode");
        createOptionElem(doc, root, m_attr.maxLogSequence, "max_log_sequence");
        createOptionElem(doc, root, m_attr.initFile, "init_file");
        createOptionElem(doc, root, m_attr.spFile, "sp_file");
        createOptionElem(doc, root, m_attr.tempSpace, "temp_space_MB");
        createOptionElem(doc, root, m_attr.totalSpace, "total_space_MB");
        createOptionElem(doc, root, m_attr.dbName, "DB_name");
        createOptionElem(doc, root, m_attr.dbID, "DB_ID");
        createOptionElem(doc, root, m_attr.backupType, "backup_type");
        createOptionElem(doc, root, m_attr.passwordFile, "password_file");

        parent.appendChild(root);
    }


    /**
     * Builds one attr element by passing a single Tag, pairing the label with the value, to the
     * inherited setAttribute, then appends it under root.
     */
    private void createOptionElem(XMLDocument doc, XMLElement root,
                                  String attrValue, String attrName)
    {
        XMLElement attrElem = (XMLElement)doc.createElement("attr");
        Tag[] tag = new Tag[1];
        tag[0] = new Tag(attrName, attrValue);
        setAttribute(doc, attrElem, tag);
        root.appendChild(attrElem);

    }

    /**
     * Parses the start element.
     */
    public void startElement(String name, Attributes atts)
    {
        // Only attr elements are read. The first attribute is taken as the label and the second as
        // the value, so the pair must appear in that order. Labels compare case-insensitively, and
        // an unknown label leaves every field unchanged.
        if ( name.equals("attr"))
        {
            if (atts.getValue(0).equalsIgnoreCase("OS_name"))
            {
                m_attr.osName = atts.getValue(1);
            }
            else if (atts.getValue(0).equalsIgnoreCase("OS_version"))
            {
                m_attr.osVersion = atts.getValue(1);
            }
            else if (atts.getValue(0).equalsIgnoreCase("host_name"))
            {
                m_attr.hostName = atts.getValue(1);
            }
            else if (atts.getValue(0).equalsIgnoreCase("oracle_home"))
            {
                m_attr.oracleHome = atts.getValue(1);
            }
            else if (atts.getValue(0).equalsIgnoreCase("oracle_sid"))
            {
                m_attr.oracleSid = atts.getValue(1);
            }
            else if (atts.getValue(0).equalsIgnoreCase("DB_version"))
            {
                m_attr.dbVersion = atts.getValue(1);
            }
            else if (atts.getValue(0).equalsIgnoreCase("archivelog_mode"))
            {
                m_attr.archLogMode = atts.getValue(1);
            }
            else if (atts.getValue(0).equalsIgnoreCase("max_log_sequence"))
            {
                m_attr.maxLogSequence = atts.getValue(1);
            }
            else if (atts.getValue(0).equalsIgnoreCase("init_file"))
            {
                m_attr.initFile = atts.getValue(1);
            }
            else if (atts.getValue(0).equalsIgnoreCase("sp_file"))
            {
                m_attr.spFile = atts.getValue(1);
            }
            else if (atts.getValue(0).equalsIgnoreCase("temp_space_MB"))
            {
                m_attr.tempSpace = atts.getValue(1);
            }
            else if (atts.getValue(0).equalsIgnoreCase("total_space_MB"))
            {
                m_attr.totalSpace = atts.getValue(1);
            }
            else if (atts.getValue(0).equalsIgnoreCase("DB_name"))
            {
                m_attr.dbName = atts.getValue(1);
            }
            else if (atts.getValue(0).equalsIgnoreCase("DB_ID"))
            {
                m_attr.dbID = atts.getValue(1);
            }
            else if (atts.getValue(0).equalsIgnoreCase("backup_type"))
            {
                m_attr.backupType = atts.getValue(1);
            }
            else if (atts.getValue(0).equalsIgnoreCase("password_file"))
            {
                m_attr.passwordFile = atts.getValue(1);
            }
        }
    }

    public void endElement(String name)
    {
        // no manipulation needed
    }


    public void characters(char[] cbuf, int start, int len)
    {
        // no characters expected
    }


    /**
     * Returns common attribute handler's CommonAttributes object.
     */
    public Object getAttributes()
    {
        // The live object, not a copy, so further parsing keeps changing it.
        return m_attr;
    }
}
