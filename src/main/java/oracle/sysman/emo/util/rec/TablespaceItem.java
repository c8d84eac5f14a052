package oracle.sysman.emo.util.rec;

/**
 * Public mutable fields describing one tablespace; no values are checked.
 */
public class TablespaceItem {
    public String name;
    public int tsNum;
    public String status;
    public String contents;
    public boolean excluded;
    public boolean needRecovery;
    public boolean selected;
    public String DBAs = "";
}
