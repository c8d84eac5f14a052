/*
 * Converts a list of data files between a row list and a DataFiles XML element, in the same way as
 * ControlFileHandler but with no MaxInfo part. The list has three header entries (list name,
 * column names, column types), then one String[5] row per file: name, status, file number, size in
 * KB, and name again. createElement writes each row as a Name element holding the file name, with
 * Id, Status and SizeKB attributes. The parser callbacks rebuild the rows into the list that
 * getAttributes returns.
 */
package oracle.sysman.emo.util.dbclone.xml;

import java.util.ArrayList;

import oracle.xml.parser.v2.XMLAttr;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;

import org.apache.log4j.Category;
import org.xml.sax.Attributes;

/**
 * Class to parse and create the data files element
 */
public class DatafileHandler extends ElementHandler
{
    private static final Category m_logger =
        Category.getInstance("em.jobs.dbclone");
    private Tag[] m_fileTagList;
    private Tag[][] m_fileAttrArrays;
    private ArrayList m_newFiles;
    private String m_id;
    private StringBuffer m_name = new StringBuffer();
    private String m_size;
    private String m_status;

    public DatafileHandler()
    {
        m_newFiles = new ArrayList();
        
       //Header entries: list name, column names and column types
       String listName = "DataFiles";
       String[] columnNames = { "NAME", "STATUS", "FILE#", "SIZE(KB)", "NAME" };
       int[] columnTypes = { 0, 0, 1, 1, 0 };
       
       m_newFiles.add( listName );
       m_newFiles.add( columnNames );
       m_newFiles.add( columnTypes );
    }

    public DatafileHandler( ArrayList fileList)
    {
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
                m_fileAttrArrays[i] = new Tag[3];
                String[] file = (String[])(fileList.get(i + offset));
                // Row slots map to attributes: slot 2 to Id, slot 1 to Status and slot 3 to
                // SizeKB. Slot 4 becomes the element text after a line break and three tabs.
                m_fileAttrArrays[i][0] = new Tag("Id", file[2]);
                m_fileAttrArrays[i][1] = new Tag("Status", file[1]);
                m_fileAttrArrays[i][2] = new Tag("SizeKB", file[3]);
                m_fileTagList[i] =
                        new Tag("Name","\n\t\t\t"
                            + file[4]);
            }
        }
    }

    /**
     * Creates an xml element using xml document and parent element.
     */
    public void createElement(XMLDocument doc, XMLElement parent)
    {
        XMLElement root =
            (XMLElement)doc.createElement("DataFiles");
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

    /**
     * Parses the start element.
     */
    public void startElement(String name, Attributes atts)
    {
        // Attributes are taken from whichever element starts, matched by name in any case. The
        // values wait in fields until a Name end tag uses them.
        m_name.setLength(0);  //Flush everything
        //Just collect the Id, Status and SizeKB from Attrs.
        for ( int i = 0; i < atts.getLength(); i++)
        {
            if ( atts.getQName(i).equalsIgnoreCase("Id"))
            {
                m_id = atts.getValue(i);
            }
            if ( atts.getQName(i).equalsIgnoreCase("Status"))
            {
                m_status = atts.getValue(i);
            }
            if ( atts.getQName(i).equalsIgnoreCase("SizeKB"))
            {
                m_size = atts.getValue(i);
            }
        }
    }


    public void endElement(String name)
    {
        if (name.equalsIgnoreCase("Name"))
        {
            String[] file = new String[5];
            // Trimming strips the layout whitespace; the name goes to both slot 0 and slot 4.
            file[0] = m_name.toString().trim();
            file[1] = m_status;
            file[2] = m_id;
            file[3] = m_size;
            file[4] = m_name.toString().trim();
            m_newFiles.add(file);
        }
        // Cleared after every end tag so values from one file never carry into the next row.
        m_status = null;
        m_id = null;
        m_size = null;
        m_name.setLength(0);
    }


    public void characters(char[] cbuf, int start, int len)
    {
            // Text may arrive in several chunks, so it is appended.
            m_name.append(new String(cbuf, start, len));
    }



    /**
     * Returns the list of data files maintained by data file
     * handler
     */
    public Object getAttributes()
    {
        // The live list, including the three header entries.
        return m_newFiles;
    }
}
