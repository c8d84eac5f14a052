/*
 * Mutable public-field record for one datafile's names, numbers, status and selection state.
 */
package oracle.sysman.emo.util.rec;

public class DatafileItem {
    public String name;
    public String newName;
    public int fileNum;
    public int tsNum;
    public String status;
    public String enabled;
    public boolean needRecovery;
    public boolean selected;
    public String blockNums;
}
