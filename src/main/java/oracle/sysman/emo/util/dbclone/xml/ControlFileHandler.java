/*
 * Converts a list of control files between a row list and a ControlFiles XML element. The row list
 * starts with three header entries (list name, column names, column types), followed by one
 * String[3] row per file holding name, status and name again. To write, build the handler from a
 * ControlFileMaxInfo and such a list, then call createElement; it emits a MaxInfo element of attr
 * children, then one Name element per row with a Status attribute. To read, use the default
 * constructor and let the parser call startElement, characters and endElement; getAttributes then
 * returns the rebuilt rows and getMaxInfo returns the limits.
 */
package oracle.sysman.emo.util.dbclone.xml;

import java.util.ArrayList;

import oracle.xml.parser.v2.XMLAttr;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;

import org.apache.log4j.Category;
import org.xml.sax.Attributes;

/**
 * Class to parse the control files
 */
public class ControlFileHandler extends ElementHandler
{
    private static final Category m_logger =
        Category.getInstance("em.jobs.dbclone");
    private ControlFileMaxInfo m_maxInfo;
    private Tag[] m_fileTagList;
    private Tag[][] m_fileAttrArrays;
    private ArrayList m_newFiles;
    /**
     * Text of the current element, gathered across characters calls.
     */
    private StringBuffer m_name = new StringBuffer();
    /**
     * Status attribute of the open Name element, held until its end tag.
     */
    private String m_status;

    public ControlFileHandler()
    {
        m_maxInfo = new ControlFileMaxInfo();
        m_newFiles = new ArrayList();
        
       //Header entries: list name, column names and column types
       String listName = "ControlFiles";
       // NAME appears twice because each row stores the file name in both slot 0 and slot 2.
       String[] columnNames = { "NAME", "STATUS", "NAME" };
       // One type code per column, in the same order as columnNames.
       int[] columnTypes = { 0, 0, 0 };
       
       m_newFiles.add( listName );
       m_newFiles.add( columnNames );
       m_newFiles.add( columnTypes );
    }

    public ControlFileHandler(ControlFileMaxInfo maxInfo, ArrayList fileList)
    {
        if (maxInfo != null)
            m_maxInfo = maxInfo;

        if (fileList != null)
        {
            //Skip the first 3 header elements of the fileList.
            int offset = 3;
            // Rows start after the three header entries, so a list of 5 entries gives 2 files.
            int length = fileList.size() - offset;
            m_fileAttrArrays = new Tag[length][];
            m_fileTagList = new Tag[length];
            for (int i = 0; i < length; i++)
            {
                //Create an array for the attributes of each file
                m_fileAttrArrays[i] = new Tag[1];
                String[] file = (String[])(fileList.get(i + offset));
                // A null status is written as the text NULL, and endElement turns NULL back into
                // null, so a missing status survives the round trip. This assignment writes into
                // the caller's row array.
                if ( file[1] == null )
                    file[1] = "NULL";
              
                m_fileAttrArrays[i][0] = new Tag("Status", file[1]);
                // The newline and three tabs only lay out the document: endElement trims them.
                m_fileTagList[i] =
                        new Tag("Name", "\n\t\t\t"
                            + file[2]);
            }
        }
    }

    /**
     * Creates an xml element using xml document and parent element.
     */
    public void createElement(XMLDocument doc, XMLElement parent)
    {
        XMLElement root =
            (XMLElement)doc.createElement("ControlFiles");
        XMLElement maxInfoRoot =
            (XMLElement)doc.createElement("MaxInfo");
        createOptionElem(doc, maxInfoRoot, m_maxInfo.maxDatafiles,
                         "maxDatafiles");
        createOptionElem(doc, maxInfoRoot, m_maxInfo.maxLogfiles,
                         "maxLogFiles");
        createOptionElem(doc, maxInfoRoot, m_maxInfo.maxLogmembers,
                         "maxLogMembers");
        // The maxArchlogs field goes out under the label maxLogHistory, and startElement maps that
        // label back to the same field.
        createOptionElem(doc, maxInfoRoot, m_maxInfo.maxArchlogs,
                         "maxLogHistory");
        createOptionElem(doc, maxInfoRoot, m_maxInfo.maxInstances,
                         "maxInstances");
        createOptionElem(doc, maxInfoRoot, m_maxInfo.characterSet,
                         "characterSet");
        root.appendChild(maxInfoRoot);

        // Each row becomes a Name element whose text is the file name and whose attributes come
        // from the matching entry of m_fileAttrArrays.
        for (int i = 0; i < m_fileTagList.length; i++)
        {
            XMLElement fileRoot =
                (XMLElement)
                doc.createElement(m_fileTagList[i].getName());
            fileRoot.appendChild(doc.createTextNode(m_fileTagList[i].getValue()));
            for (int j = 0; j < m_fileAttrArrays[i].length; j++)
            {
                XMLAttr attr =
                    (XMLAttr)doc.createAttribute(m_fileAttrArrays[i][j].getName());
                attr.setNodeValue(m_fileAttrArrays[i][j].getValue());
                fileRoot.setAttributeNode(attr);
            }
            root.appendChild(fileRoot);
        }
        parent.appendChild(root);
    }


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
        // Clearing at every start tag keeps text that came before this element out of the file
        // name.
        m_name.setLength(0);  //Flush everything
        if (name.equalsIgnoreCase("attr"))
        {

            // As on the writing side, the first attribute is the label and the second the value;
            // labels compare case-insensitively.
            if (atts.getValue(0).equalsIgnoreCase("maxDatafiles"))
            {
                m_maxInfo.maxDatafiles = atts.getValue(1);
            }
            else if (atts.getValue(0).equalsIgnoreCase("maxLogFiles"))
            {
                m_maxInfo.maxLogfiles = atts.getValue(1);
            }
            else if (atts.getValue(0).equalsIgnoreCase("maxLogMembers"))
            {
                m_maxInfo.maxLogmembers = atts.getValue(1);
            }
            else if (atts.getValue(0).equalsIgnoreCase("maxLogHistory"))
            {
                m_maxInfo.maxArchlogs = atts.getValue(1);
            }
            else if (atts.getValue(0).equalsIgnoreCase("maxInstances"))
            {
                m_maxInfo.maxInstances = atts.getValue(1);
            }
            else if (atts.getValue(0).equalsIgnoreCase("characterSet"))
            {
                m_maxInfo.characterSet = atts.getValue(1);
            }
        }
        //Else it should be a Name start element. Just collect the Status from Attrs.
        else if (name.equalsIgnoreCase("Name"))
        {
             // The Status attribute is found by name, in any position and any case.
             for ( int i = 0; i < atts.getLength(); i++)
             {
                if ( atts.getQName(i).equalsIgnoreCase("Status"))
                {
                    m_status = atts.getValue(i);
                }
             }
        }
    }

    /**
     * Adds the collected file and resets the file info for the next file element.
     */
    public void endElement(String name)
    {
        if (name.equalsIgnoreCase("Name"))
        {
            String[] file = new String[3];
            // Trimming removes the line break and tabs written before each name, and slots 0 and 2
            // get the same text.
            file[0] = m_name.toString().trim();
            if ( "NULL".equals(m_status) == true )
                m_status = null;
            file[1] = m_status;
            file[2] = m_name.toString().trim();
            m_newFiles.add(file);
        }
        // Reset after every end tag, not only Name, so a status or text left over from one element
        // cannot leak into the next row.
        m_status = null;
        m_name.setLength(0);
    }


    public void characters(char[] cbuf, int start, int len)
    {
            // The parser may split one text run over several calls, so chunks are appended rather
            // than replacing the buffer.
            m_name.append(new String(cbuf, start, len));
    }


    /**
     * Returns the list of control files maintained by control file
     * handler
     */
    public Object getAttributes()
    {
        // The live list, including the three header entries.
        return m_newFiles;
    }

    /**
       returns the max info of the control file
     */
    public ControlFileMaxInfo getMaxInfo()
    {
        return m_maxInfo;
    }
}
