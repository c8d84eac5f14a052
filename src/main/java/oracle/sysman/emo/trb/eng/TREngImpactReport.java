/*
 * Collects reorganization impacts, filtered by severity, and builds an HTML report as text.
 * logImpact turns a severity id into a numeric level and drops impacts below the reorganization's
 * lowest recorded level. It then updates the reorganization's most severe error and stores the
 * entry in a btree keyed by the entry itself. The writer methods all append to one string buffer
 * that startReport creates, so startReport must run before any write or toString. Column methods
 * share the open-font, open-bold and alignment state, and the list methods share the current list
 * type, so each start call must be closed by its matching end call before the next one.
 */
package oracle.sysman.emo.trb.eng;

import java.util.ResourceBundle;

import oracle.sysman.emo.cmu.CMUtilBtree;
import oracle.sysman.emo.cmu.CMUtilComment;
import oracle.sysman.emo.cmu.CMUtilUniquenessException;
import oracle.sysman.emo.trb.adap.TRDBAccess;
import oracle.sysman.emo.trb.adap.TRImpactLog;

/**
 * Holds two separate outputs: the btree of impact entries filled by logImpact, and the HTML buffer
 * filled by the write methods. Neither output reads the other.
 */
public class TREngImpactReport implements TRImpactLog
{

/*-----------------------------------------------------------------------------
 *                               Constructors
 *---------------------------------------------------------------------------*/

    /**
     * Constructor.
     *
     * @param dba        Access to the repository
     * @param msgs       Bundle of already localized messages
     * @param turboReorg Reorganization that tracks the error levels
     */
    public
    TREngImpactReport(TRDBAccess dba, ResourceBundle msgs,
                      TREngTurboReorg turboReorg)
    {
        // The session is stored before init is called, and init only records the message bundle.
        // The bundle therefore has to be set here, before any logImpact call resolves texts
        // through it.
        m_repositoryACSession = dba;
        m_turboReorg = turboReorg;
        init(m_repositoryACSession, msgs);
        m_deploymentId = 0;
        m_impactLineNo = 0;
    }

/*-----------------------------------------------------------------------------
 *                               TRImpactLog
 *---------------------------------------------------------------------------*/

    /**
     * Initializes the log.<BR>
     * Stores the bundle used to localize the impact texts.
     *
     * @param sess Access to the repository
     * @param msgs Bundle of already localized messages
     */
    public void
    init(TRDBAccess sess, ResourceBundle msgs)
    {
        // The session argument is not kept here; only the bundle is stored, because logImpact uses
        // it to resolve the CMUtilComment texts.
        m_messageBundle = msgs;
    }

    /**
     * Nothing is held that needs releasing, so this interface method is empty.
     */
    public void
    cleanup()
    {
    }


    /**
     * logImpact stores an impact in the log.<BR>
     * Impacts whose severity is below the lowest error level to record
     * are ignored; duplicate entries are dropped.
     *
     * @param messageTypeKey   Type of message
     * @param severityKey      Severity
     * @param firstTextKey     The first part of the message
     * @param secondTextKey    The second part of the message
     * @param vxxObjectType    The type of the impact
     * @param name             Name of the object impact is on
     */
    public void
    logImpact(String    messageTypeKey,
              String    severityKey,
              CMUtilComment firstTextKey,
              CMUtilComment secondTextKey,
              int       vxxObjectType,
              String    name)
    {
        TREngImpactEntry ie;
        
        // The threshold is read from the reorganization on every call, so a change to it affects
        // the next impact logged. Example: severity "0002" maps to 6, so with a lowest level of 3
        // it is recorded; "0005" maps to 0 and is dropped.
        int lowestErrorToRecord = m_turboReorg.getLowestErrorToRecord();
        int errorInt = errorIntFromMsgID(severityKey);
        
        // Make sure the error is actually an error we need to record
        if (errorInt < lowestErrorToRecord)
        {
            // Returning here means a filtered impact neither updates the most severe error nor
            // reaches the log.
            return;
        }
        
        // This keeps track of the most severe error encountered
        m_turboReorg.updateMostSevereError(errorInt);
        
        // Both texts are resolved through the bundle now, so the stored entry holds finished
        // strings rather than message keys.
        ie = new TREngImpactEntry(messageTypeKey, severityKey, 
                        firstTextKey.getMessage(m_messageBundle), 
                        secondTextKey.getMessage(m_messageBundle), vxxObjectType, name);
        // The entry is both key and value. A duplicate key raises CMUtilUniquenessException, which
        // is caught so that logging the same impact twice does not fail the caller.
        try { m_impactLog.put(ie, ie); }
        catch(CMUtilUniquenessException e) { }
    }
    
    /**
     * Joins schema and object name with a dot, so "APP" and "ORDERS" become "APP.ORDERS". A null
     * part is appended as the text "null" by StringBuffer.
     */
    public void
    logImpact(String    messageTypeKey,
              String    severityKey,
              CMUtilComment firstTextKey,
              CMUtilComment secondTextKey,
              int       vxxObjectType,
              String    schemaName, 
              String    objectName)
    {
        logImpact(messageTypeKey, severityKey, firstTextKey, secondTextKey, vxxObjectType, 
            new StringBuffer().append(schemaName).append(".").append(objectName).toString());
    }
    

    /**
     * Returns the log field itself, so the caller sees every entry added after this call as well.
     */
    CMUtilBtree
    getImpactLogEntries()
    {
        return m_impactLog;
    }
    
    
    // Maps a severity message id to its error level; unknown ids get level 8
    private int errorIntFromMsgID(String msgID)
    {
        // Starts at 8, so a null or unmatched id gets the highest level and always passes the
        // threshold check in logImpact. Each matched id overrides it with the level from the chain
        // below.
        int errorLevel = 8;
        
        if ("0004".equals(msgID))
            errorLevel = 1;
            
        else if ("0003".equals(msgID))
            errorLevel = 2;
            
        else if ("0010".equals(msgID))
            errorLevel = 3;
            
        else if ("0002".equals(msgID))
            errorLevel = 6;
        
        else if ("0001".equals(msgID))
            errorLevel = 7;
            
        else if ("0005".equals(msgID))
            errorLevel = 0;            
            
        return errorLevel;
    }
    
    
    public String
    toString() 
    { 
        // Returns everything appended since startReport or the last clearReportString; the buffer
        // is only created by startReport.
        return m_impactReportBuf.toString(); 
    }

    /**
     * Resets the column state so tags left open by a previous report are not closed in this one.
     */
    public void startReport() {
        m_fontOpen = false;
        m_boldOpen = false;
        m_alignment = null;
        // The initial capacity of 10000 characters only presizes the buffer; it grows past that as
        // needed.
        m_impactReportBuf = new StringBuffer(10000);
        append("<HTML>");
        append("<HEAD>");
        append("<META HTTP-EQUIV=\"Content-Type\" CONTENT=\"text/html;\">");
        append("<META NAME=\"Author\" CONTENT=\"TurboReorg Translator\">");
        append("<META NAME=\"GENERATOR\" CONTENT=\"Oracle Reorganize Object Wizard\">");
        append("<TITLE>test</TITLE>");
        append("</HEAD>");
        append("<BODY>");
    }

    public void clearReportString()
    {
        // Empties the text but keeps the open-tag flags and list type, and writes no new HTML
        // head; later writes start from an empty string.
        m_impactReportBuf.setLength(0);
    }
    
    /* Write an H2 headline with an optional link target anchor. */
    public void writeHeader2(String text, String linkTarget)
    {
        // The anchor goes inside the heading tag, so a writeText link to the same name jumps to
        // the heading.
        append("<H2>");
        if (linkTarget != null) {
            writeLinkTarget(linkTarget);
        }
        append(text);
        append("</H2>\n");
    }

    /* Write an H2 headline. */
    public void writeHeader2(String text)
    {
        // Passing null skips the anchor in the two-argument form.
        writeHeader2(text, null);
    }

    /* Write an H3 headline with an optional link target anchor. */
    public void writeHeader3(String text, String linkTarget)
    {
        // Same layout as writeHeader2, with an H3 tag.
        append("<H3>");
        if (linkTarget != null) {
            writeLinkTarget(linkTarget);
        }
        append(text);
        append("</H3>\n");
    }

    /* Write an H3 headline. */
    public void writeHeader3(String text)
    {
        writeHeader3(text, null);
    }

    /* Write a text string, optionally as a link to an anchor. */
    public void writeText(String text, String linkTo)
    {
        // With a link, "sec1" and "Intro" produce <a href="#sec1">Intro</a>; both values are
        // inserted as given.
        if (linkTo != null) {
            append("<a href=\"#" + linkTo + "\">");
        }
        append(text);
        if (linkTo != null) {
            append("</a>");
        }
    }

    public void writeText(String text)
    {
        writeText(text, null);
    }

    public void writeLineBreak()
    {
        // Ends the line with a newline so each break starts a new line in the HTML source.
        append("<BR>\n");
    }

    public void writeParagraphBreak()
    {
        append("<P>\n");
    }

    public void writeHorizontalLine()
    {
        // Draws a full-width rule; unlike the breaks, no newline follows it.
        append("<HR WIDTH=\"100%\">");
    }

    public void writeLinkTarget(String t) {
        // Writes an empty named anchor that writeText links and the heading methods point to.
        append("<a NAME=\"" + t + "\"></a>");
    }

    public void startTable(int numCols, int percentWidth)
    {
        // Example: numCols 3 and percentWidth 80 give <TABLE COLS=3 WIDTH="80%" summary="" >.
        // endTable closes it.
        append("<TABLE COLS=");
        append(Integer.toString(numCols));
        append(" WIDTH=\"");
        append(Integer.toString(percentWidth));
        append("%\" summary=\"\" >");
    }

    /**
     * Same as the two-argument form, but the given text is placed in the summary attribute.
     */
    public void startTable(int numCols, int percentWidth, String t) {
        append("<TABLE COLS=");
        append(Integer.toString(numCols));
        append(" WIDTH=\"");
        append(Integer.toString(percentWidth));
        append("%\" summary=\"" + t + "\" >");
    }


    public void endTable()
    {
        append("</TABLE>\n");
    }

    public void startTableRow(int halign, int valign)
    {
        String h = null;
        String v = null;

        // Any value other than RIGHT or CENTER, including LEFT, gives LEFT.
        switch(halign) {
        case RIGHT:
            h = "RIGHT";
            break;
        case CENTER:
            h = "CENTER";
            break;
        default:
            h = "LEFT";
            break;
        }

        // Only TOP, MIDDLE and BOTTOM set a value here; this switch has no default branch.
        switch(valign) {
        case TOP:
            v = "TOP";
            break;
        case MIDDLE:
            v = "MIDDLE";
            break;
        case BOTTOM:
            v = "BOTTOM";
            break;
        }

        // Example: startTableRow(CENTER, TOP) writes <TR HALIGN=CENTER VALIGN=TOP>.
        append("<TR HALIGN=" + h + " VALIGN=" + v + ">");
    }

    public void startTableRow()
    {
        append("<TR>");
    }

    public void endTableRow()
    {
        append("</TR>\n");
    }

    /**
     * Opens the cell, then B, then the alignment wrapper, then FONT, in that order. It records
     * each one so endColumn can close them in reverse order. The flags are single values, so only
     * one column may be open at a time.
     */
    public void startColumn(boolean bold, int alignment, String color,
                int colSpan)
    {
        append("<TD");
        // A span of 0 or 1 writes no COLSPAN attribute; 3 writes COLSPAN ="3".
        if(colSpan > 1){
            append(" COLSPAN =\"");
            append(Integer.toString(colSpan));
            append("\"");
        }
        append(">");
        if(bold) {
            m_boldOpen = true;
            append("<B>");            // turn on bolding
        }
        // LEFT alignment adds no wrapper and leaves m_alignment null, so endColumn closes nothing
        // for it.
        if(alignment == CENTER) {
            append("<CENTER>");
            m_alignment = "</CENTER>";
        }
        if(alignment == RIGHT) {
            append("<DIV ALIGN=right>");
            m_alignment = "</DIV>";
        }
        if(color != null)  {
            m_fontOpen = true;
            append("<FONT COLOR=\"");
            append(color);
            append("\">");
        }
    }

    public void endColumn()
    {
        // Closes FONT, then the alignment wrapper, then B, mirroring the opening order so the tags
        // nest. Each flag is reset so the next column starts clean.
        if(m_fontOpen) {
            append("</FONT>");
        }
        m_fontOpen = false;
        
        if(m_alignment != null) {
            append(m_alignment);
            m_alignment = null;
        }
        if(m_boldOpen) {
            append("</B>");                  // turn off bolding
        }
        m_boldOpen = false;

        append("</TD>");
    }

    public void writeColumn(String text)
    {
        // Plain cell: not bold, left aligned, no color, one column.
        writeColumn(text, false, LEFT, null, 1);
    }

    public void writeColumn(String text, boolean bold, int alignment,
                String color, int colSpan)
    {
        // Opening, text and closing happen together, so the shared column state cannot leak into
        // another cell.
        startColumn(bold, alignment, color, colSpan);
        append(text);
        endColumn();
    }

    public void writeHeaderColumn(String text, int alignment)
    {
        // LEFT writes ALIGN=left and CENTER wraps the text in CENTER tags; RIGHT writes neither,
        // so the header cell keeps its default alignment.
        append("<TH");
        if(alignment == LEFT)
            append(" ALIGN=left");
        append(">");
        if(alignment == CENTER)
            append("<CENTER>");
        append(text);
        if(alignment == CENTER)
            append("</CENTER>");
        append("</TH>");
    }

    public void startList(int type)
    {
        // The type is remembered so endList writes the matching closing tag. A type other than the
        // two list constants writes no tag here or in endList. A nested startList overwrites the
        // remembered type.
        m_currListType = type;
        switch(type) {
        case NUMBERED:
            append("<OL>");
            break;
        case UNNUMBERED:
            append("<UL>");
            break;
        }
    }

    public void writeListEntry(String entry)
    {
        // Opening tag, text and closing tag are written in one call; use startListEntry and
        // endListEntry to put other markup inside an entry.
        startListEntry();
        append(entry);
        endListEntry();
    }


    public void startListEntry()
    {
        // Pairs with endListEntry; the entry text goes between them.
        append("<LI>");
    }

    public void endListEntry()
    {
        append("</LI>\n");
    }
 
    public void endList()
    {
        // Uses the type stored by startList, so it closes only the most recently started list.
        switch(m_currListType) {
        case NUMBERED:
            append("</OL>");
            break;
        case UNNUMBERED:
            append("</UL>");
            break;
       }
        // -1 matches neither list constant, so a second endList writes nothing.
        m_currListType = -1;
    }
    private String getImageCodeBase()
    {
        // The base is empty, so every image and background name used by the header and footer
        // builders is an empty string.
        return "";
    }

    public void createEMReportHeader(String titleStr, String detailsHeader)
    {
        // All image names derive from the same base, so setting the base changes every image
        // reference at once.
        String HTMLFile = getImageCodeBase();
        String spaceGifFileName = HTMLFile ;
        String lendFileName = HTMLFile ;
        String rendFileName = HTMLFile ;
        String rhShadowGifFileName = HTMLFile ;
        String topArchGifFileName = HTMLFile ;
        String seperatorGifFileName = HTMLFile ;
        String archcornGifFileName = HTMLFile ;
        String botGifFileName = HTMLFile ;
        String oemGifFileName = HTMLFile ;
       // The header is assembled in its own buffer and appended in one step at the end. It writes
       // its own HTML, HEAD and BODY tags, independent of those written by startReport.
       StringBuffer reportStr = new StringBuffer();
        reportStr.append("<HTML>\n");
        reportStr.append("<HEAD>\n");
        reportStr.append("<META http-equiv=\"Content-Type\" content=\"text/html\">\n");
        reportStr.append("<TITLE> " + titleStr + "</TITLE>\n");
        reportStr.append("</HEAD>\n");
        reportStr.append("<BODY>\n");
        reportStr.append("<TABLE border=0 cellPadding=0 cellSpacing=0 width=\"100%\" summary=\"\">\n");
        reportStr.append("<TBODY>\n");
        reportStr.append("<TR>\n");
        reportStr.append("<TD align=left colSpan=3 height=1 vAlign=top width=720>\n");
        reportStr.append("<TABLE border=0 cellPadding=0 cellSpacing=0 width=\"100%\" summary=\"\">\n");
        reportStr.append("<TBODY>\n");
        reportStr.append("<TR>\n");
        reportStr.append("<TD align=left background=" + spaceGifFileName + " bgColor=#ffffff\n") ;
        reportStr.append("vAlign=top >\n");
        reportStr.append("<IMG alt=\"\" align=top height=73 src=" + oemGifFileName + "\n");
        reportStr.append("width=440></TD>\n");
        reportStr.append("</TR>\n");
        reportStr.append("<TR>\n");
        reportStr.append("<TD align=right bgColor=#000000 height=1 vAlign=top width=405>\n");
        reportStr.append("<DIV align=left><IMG alt=\"\" height=1 src=" + spaceGifFileName + "\n");
        reportStr.append("width=1></DIV></TD>\n");
        reportStr.append("<TD align=right bgColor=#336666 height=1 vAlign=top width=17><IMG alt=\"\" \n");
        reportStr.append("height=1 src=" + spaceGifFileName + " width=1><IMG alt=\"\" height=1\n" );
        reportStr.append("src=" + spaceGifFileName + " width=1></TD>\n" );
        reportStr.append("<TD bgColor=#336666 height=1 width=177><IMG alt=\"\" height=1\n" );
        reportStr.append("src=" + spaceGifFileName + " width=1></TD>\n" );
        reportStr.append("<TD align=right bgColor=#336666 height=1 width=12><IMG alt=\"\" height=1\n" );
        reportStr.append("src=" + spaceGifFileName + " width=1><IMG alt=\"\" height=1\n" );
        reportStr.append("src=" + spaceGifFileName + " width=1></TD>\n" );
        reportStr.append("<TD bgColor=#000000 height=1 width=12><IMG alt=\"\" height=1\n" );
        reportStr.append("src=" + spaceGifFileName + " width=1></TD>\n" );
        reportStr.append("<TD bgColor=#000000 height=1 width=151><IMG alt=\"\" height=1\n");
        reportStr.append("src=" + spaceGifFileName + " width=1></TD>\n" );
        reportStr.append("<TD bgColor=#000000 height=1 width=13><IMG alt=\"\" height=1\n" );
        reportStr.append("src=" + spaceGifFileName + " width=1></TD>\n" );
        reportStr.append("<TD bgColor=#000000 height=1 width=39><IMG alt=\"\" height=1\n" );
        reportStr.append("src=" + spaceGifFileName + " width=1></TD></TR></TBODY></TABLE></TD>\n" );
        reportStr.append("<TD align=left height=1 vAlign=top width=5>&nbsp;</TD></TR>\n" );
        reportStr.append("<TR>\n" );
        reportStr.append("<TD align=left bgColor=#336666 height=21 vAlign=top width=9><IMG alt=\"\" height=1\n" );
        reportStr.append("src=" + spaceGifFileName + " width=1></TD>\n" ); 
        reportStr.append("<TD align=left bgColor=#336666 height=21 vAlign=top width=20>\n");
        reportStr.append("<DIV align=left><IMG alt=\"\" height=1 src=" + spaceGifFileName + " width=1></DIV></TD>\n" );
        reportStr.append("<TD bgColor=#336666 height=21 width=888>\n");
        reportStr.append("<DIV align=left><FONT color=#ffffff\n" );
        reportStr.append("face=\"Arial, Helvetica, sans-serif\"><B><FONT color=#ffffff\n" );
        reportStr.append("size=\"+2\">" + titleStr + "</FONT></B></FONT></DIV></TD>\n" );
        reportStr.append("<TD align=left background=" + rhShadowGifFileName + " vAlign=top width=5><IMG\n"); 
        reportStr.append("height=1 src=" + spaceGifFileName + " width=7>\n");
        reportStr.append("<DIV align=left><IMG alt=\"\" height=1 src=" + spaceGifFileName + "\n" );
        reportStr.append("width=1></DIV></TD></TR>\n" );       
        reportStr.append("<TR>\n");
        reportStr.append("<TD align=left bgColor=#336666 height=16 vAlign=top width=9><IMG alt=\"\" height=1\n");
        reportStr.append("src=" + spaceGifFileName + " width=1></TD>\n");
        reportStr.append("<TD align=left bgColor=#336666 height=16 vAlign=top width=11><IMG alt=\"\" height=1\n" );
        reportStr.append("src=" + spaceGifFileName + " width=1></TD>\n");
        reportStr.append("<TD align=left background=" + botGifFileName + " bgColor=#ffffff height=16\n"); 
        reportStr.append("vAlign=top width=700>\n"); 
        reportStr.append("<DIV align=left><IMG alt=\"\" align=top height=16 src=" + topArchGifFileName + "\n" );
        reportStr.append("width=26></DIV></TD>\n" );
        reportStr.append("<TD align=right height=16 vAlign=top width=5>\n");
        reportStr.append("<DIV align=left><IMG alt=\"\" height=8 src=" + rendFileName + " width=8></DIV></TD></TR>\n");
        reportStr.append("<TR>\n" );
        reportStr.append("<TD align=left height=8 vAlign=top width=9>\n" );
        reportStr.append("<DIV align=right><IMG alt=\"\" height=8 src=" + lendFileName + " width=10></DIV></TD>\n" );
        reportStr.append("<TD align=left background=" + botGifFileName + " height=8 vAlign=top width=11>\n"); 
        reportStr.append("<DIV align=right><IMG alt=\"\" height=1 src=" + spaceGifFileName + " width=1></DIV></TD>\n");
        reportStr.append("<TD align=left bgColor=#ffffff height=8 vAlign=top width=700><IMG alt=\"\" height=8\n");
        reportStr.append("src=" + archcornGifFileName + " width=9></TD>\n");
        reportStr.append("<TD align=right height=8 vAlign=top width=5><IMG alt=\"\" height=1\n" );
        reportStr.append("src=" + spaceGifFileName + " width=1></TD></TR></TBODY></TABLE></DIV>\n" );            
        reportStr.append("<DIV align=left>\n");
        reportStr.append("<TABLE border=0 cellPadding=0 cellSpacing=0 width=\"100%\" summary=\"\">\n");
        reportStr.append("<TBODY>\n");
               
        // Splits the details on "\n" and writes one right-aligned bold row per line. "A\nB" gives
        // rows A and B. "A\n" stops after A because the remainder is empty. "A\n\nB" gives an
        // empty row between them. Null or empty input writes no rows.
        while (detailsHeader != null && (!detailsHeader.equals("")))
        {
            int index = detailsHeader.indexOf("\n");
            String detailLine ;
            if (index == -1)
            {
                detailLine = detailsHeader ;
                detailsHeader = "" ;
            }
            else
            {
                // The newline itself is dropped: the part before it becomes the row, and the part
                // after it is kept for the next pass.
                detailLine = detailsHeader.substring(0, index) ;
                detailsHeader = detailsHeader.substring(index + 1) ;
            }    
            reportStr.append("<TR>\n");
            reportStr.append("<TD width=\"3%\">&nbsp;</TD>\n");
            reportStr.append("<TD align=right vAlign=top width=\"97%\">\n");
            reportStr.append("<P><font face=\"Arial, Helvetica, sans-serif\" color=\"#336699\"><b><font size=\"2\">"+detailLine+"</font></b></font></P></TD></TR>\n");
        }
        reportStr.append("<TR>\n");
        reportStr.append("<TD height=1 width=\"3%\"><IMG alt=\"\" height=1 src=" + spaceGifFileName + " width=1></TD>\n" );
        reportStr.append("<TD background=" + seperatorGifFileName + " height=1 width=" + "\"" + "97%" + "\"" + "><IMG alt=\"\" height=1\n");
        reportStr.append("src=" + spaceGifFileName + " width=1></TD></TR></TBODY></TABLE>\n" );
        reportStr.append("<P>\n");
        
        // Goes through append, so startReport must already have created the report buffer.
        append(reportStr.toString());    

    }

    /**
     * Builds the closing banner table, then closes BODY and HTML, and returns it as a string
     * instead of appending it.
     */
    private String createReportFooter()
    {
        String htmlFile = getImageCodeBase();
        String spaceGifFileName = htmlFile ;
        String btailTopGifFileName = htmlFile ;
        String lendFileName = htmlFile ;
        String rendFileName = htmlFile ;
        String rhShadowGifFileName = htmlFile ;
        String botGifFileName = htmlFile ;
        StringBuffer reportStr = new StringBuffer();
        reportStr.append("<TABLE border=0 cellPadding=0 cellSpacing=0 width=\"100%\" summary=\"\">\n");
        reportStr.append("<TBODY>\n");
        reportStr.append("<TR>\n");
        reportStr.append("<TD align=left background=\"" + spaceGifFileName + "\"" + "vAlign=bottom \n");
        reportStr.append("width=827><IMG alt=\"\" height=1 src=\"" + spaceGifFileName + "\"" + "width=1></TD>\n");
        reportStr.append("<TD align=left background=\"" + spaceGifFileName + "\"" + " vAlign=top width=60>\n");
        reportStr.append("<DIV align=right><IMG alt=\"\" height=20 src=\"" + btailTopGifFileName + "\"\n");
        reportStr.append("width=45></DIV></TD>\n");
        reportStr.append("<TD align=left background=\"" + spaceGifFileName + "\"" + " vAlign=top width=5><IMG\n");
        reportStr.append("height=5 src=\"" + spaceGifFileName + "\"" + " width=5></TD></TR>\n");
        reportStr.append("<TR>\n");
        reportStr.append("<TD align=left bgColor=#336666 height=15 vAlign=center width=827><IMG\n");
        reportStr.append("height=1 src=\"" + spaceGifFileName + "\"" + " width=1></TD>\n");
        reportStr.append("<TD align=left bgColor=#336666 height=15 vAlign=center width=60><IMG\n");
        reportStr.append("height=1 src=\"" + spaceGifFileName + "\"" + " width=1></TD>\n"); 
        reportStr.append("<TD align=left background=" + rhShadowGifFileName + " height=15 vAlign=center\n");
        reportStr.append("width=5><IMG alt=\"\" height=1 src=\"" + spaceGifFileName + "\"" + " width=1></TD></TR>\n");
        reportStr.append("<TR>\n");
        reportStr.append("<TD align=left background=" + botGifFileName + " vAlign=top width=827><IMG alt=\"\" \n");
        reportStr.append("height=8 src=\"" + lendFileName + "\"" + " width=10></TD>\n");
        reportStr.append("<TD align=left background=" + botGifFileName + " height=10 vAlign=top\n");
        reportStr.append("width=60>&nbsp;</TD>\n");
        reportStr.append("<TD align=left vAlign=top width=5><IMG alt=\"\" height=8 src=\"" + rendFileName + "\"\n");
        reportStr.append("</TBODY></TABLE>\n");
        reportStr.append("</BODY>\n");
        reportStr.append("</HTML>\n");
        return reportStr.toString() ;
    }

    public void finishReport()
    {
        // Delegates with false as the footer flag.
        finishReport(false);
    }
    
    public void finishReport(boolean doFooter)
    {
        // Closes the BODY and HTML tags opened by startReport.
        append("</BODY>");            
        append("</HTML>\n");
    }

    private void append(String text) 
    {
        // Every writer funnels through here, so each needs the buffer that startReport creates.
        m_impactReportBuf.append(text); 
    }

    
    public void rtsWrite(String line)
    {
        // Appends the line as given, followed by a newline.
        append(line+'\n');
    }

    
/*-----------------------------------------------------------------------------
 *                           Private Data Members
 *---------------------------------------------------------------------------*/

    //  Tracks the error levels to record and the most severe error
    private TREngTurboReorg m_turboReorg      = null;

    //  The collected impact entries
    private CMUtilBtree m_impactLog = new CMUtilBtree();

    //  Bundle of already localized messages
    private ResourceBundle m_messageBundle = null;
    
    //  The max number of characters to write at once
    static final private int MAX_CHARS_PER_WRITE = 666;    

    //  The html report is built up here
    private StringBuffer m_impactReportBuf = null ;

    //  Whether a FONT or B tag is open in the current column
    private boolean m_fontOpen = false ;
    /**
     * Set by startColumn when bold is requested; endColumn writes </B> only while it is true.
     */
    private boolean m_boldOpen = false ;


    //  Keeps track of the aligment statements used (e.g. </CENTER>, </DIV>)
    //  Used for closing the column
    private String  m_alignment = null ;

    //  Keeps track of the type of the currently open list for ending it
    private int     m_currListType = -1 ;
    
    //  Used to access the repository via an open session
    private TRDBAccess m_repositoryACSession = null;

    //  Impact line number
    private int m_impactLineNo;

    //  Deployment id
    private int m_deploymentId;

/**
 *  Constants defined for the column alignments
 */
    static public final int LEFT = 0;
    /**
     * The horizontal constants share values 0 to 2 with the vertical ones, so LEFT equals TOP
     * numerically; pass them to the matching parameter.
     */
    static public final int CENTER = 1;
    static public final int RIGHT = 2;

/**
 *  Constants defined to determine the vertical alignments
 */
    static public final int TOP = 0;
    /**
     * Used only by startTableRow's valign switch.
     */
    static public final int MIDDLE = 1;
    static public final int BOTTOM = 2;

/**
 *  Constants defined to determine whether to generate numbered / unnumbered lists
 */
    static public final int UNNUMBERED = 0;
    /**
     * startList and endList switch on these two values; any other value writes no list tag.
     */
    static public final int NUMBERED = 1;
}
