/*
 * Builds the I/O tree for the diskgroup named by the target name. The root node carries group
 * totals, and each child node holds one disk's statistics summed across instances. initialize runs
 * a single query, turns each row into a linked child node and adds the row's figures to running
 * totals, then writes those totals onto the root and stores the tree in the DiskGroupHealth
 * fields. On an SQLException it logs the error and records a localized message instead. The shared
 * static number format is reset on every call, and the method is synchronized so that two calls
 * with different locales cannot interleave while nodes are being built.
 */
package oracle.sysman.emo.adm.osm;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.ResourceBundle;

import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.rsc.osm.OsmObjectMsg;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.eml.mntr.util.GenDataObjectList;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class DiskGroupHealthInitializer {

  /* This is the object's logging category, obtained from the factory. */
  private static final Category m_log = Category.getInstance(DiskGroupHealthInitializer.class);

  /**
   * Shared by createNode and updateNode, so those helpers may run only after initialize has set it
   * for the current locale.
   */
  static NumberFormat m_numberFormat = null;
  public static synchronized void initialize(DiskGroupHealth attribute, EMConnection con) {
    String osmImg = attribute.getContextPath() + "/images/database/storage/ioTopVolume.gif";

    ResourceBundle rb =
      ResourceBundle.getBundle(OsmObjectMsg.class.getName(), attribute.getLocale());

    String rootText = rb.getString("DISKGROUP") + " - " + attribute.getTargetName();
    // The root starts expanded with no link and no statistics; updateNode adds the figures after
    // the loop.
    DictionaryData rootNode = createRootNode(rootText, null, osmImg, "expanded");

    String img;

    m_numberFormat = NumberFormat.getInstance(attribute.getLocale());
    // For example, 3.14159 formats as 3.14, using the locale's separators.
    m_numberFormat.setMaximumFractionDigits(2);

    PreparedStatement sqlStmt = null;
    ResultSet resultSet = null;
    try {
      // per-disk I/O statistics summed over all instances
      sqlStmt = con.prepareStatement( "SELECT GV$ASM_DISK.NAME, sum(GV$ASM_DISK.READS), sum(GV$ASM_DISK.WRITES), sum(GV$ASM_DISK.READ_ERRS), sum(GV$ASM_DISK.WRITE_ERRS), sum(GV$ASM_DISK.READ_TIME), sum(GV$ASM_DISK.WRITE_TIME), sum(GV$ASM_DISK.BYTES_READ), sum(GV$ASM_DISK.BYTES_WRITTEN) FROM  GV$ASM_DISKGROUP, GV$ASM_DISK  WHERE GV$ASM_DISKGROUP.GROUP_NUMBER = GV$ASM_DISK.GROUP_NUMBER AND GV$ASM_DISKGROUP.INST_ID = GV$ASM_DISK.INST_ID AND GV$ASM_DISKGROUP.NAME = ? GROUP BY GV$ASM_DISK.NAME ORDER BY 1");

      sqlStmt.setString(1, attribute.getTargetName());
      resultSet = sqlStmt.executeQuery();
      int diskNameIndex = 1;
      int readsIndex = 2;
      int writesIndex = 3;
      int rerrIndex = 4;
      int werrIndex = 5;
      int rtimeIndex = 6;
      int wtimeIndex = 7;
      int rbytesIndex = 8;
      int wbytesIndex = 9;

      // Running totals for the root node. Times and byte counts are doubles because they are read
      // with getDouble.
      long total_reads = 0;
      long total_writes = 0;
      double total_rtime = 0;
      double total_wtime = 0;
      long total_rerrs = 0;
      long total_werrs = 0;
      double total_rbytes = 0;
      double total_wbytes = 0;

      DictionaryData diskNode = null;
      // One map is reused for every row. Each put overwrites the previous value, so each disk's
      // URL gets that row's mname, and the later put leaves event set to "diskProp".
      HashMap params = new HashMap();
      while (resultSet != null && resultSet.next()) {
        String diskName = resultSet.getString(diskNameIndex);
        long reads = resultSet.getLong(readsIndex);
        long writes = resultSet.getLong(writesIndex);
        double rtime = resultSet.getDouble(rtimeIndex);
        double wtime = resultSet.getDouble(wtimeIndex);
        long rerrs = resultSet.getLong(rerrIndex);
        long werrs = resultSet.getLong(werrIndex);
        double rbytes = resultSet.getDouble(rbytesIndex);
        double wbytes = resultSet.getDouble(wbytesIndex);

        params.put("type", attribute.getPageProperties().get("type"));
        params.put("target", attribute.getPageProperties().get("target"));
        params.put("event", "edit");
        params.put("oname", attribute.getTargetName());
        params.put("event", "diskProp");
        params.put("mname", diskName);
        String destination = URLUtil.getURL(attribute.getContextPath() + "/console/database/osm/diskGroup", params);
        img = attribute.getContextPath() + "/images/database/storage/ioTopPhyDisk.gif";
        // A row with a null disk name adds no child node, but its figures are still counted in the
        // totals below.
        if (diskName != null) {
          diskNode = createNode(diskName, destination, img, "no", reads, writes, rtime, wtime, rerrs, werrs, rbytes, wbytes);
          addChildToParent(rootNode, diskNode);
        }

        total_reads += reads;
        total_writes += writes;
        total_rtime += rtime;
        total_wtime += wtime;
        total_rerrs += rerrs;
        total_werrs += werrs;
        total_rbytes += rbytes;
        total_wbytes += wbytes;
      } //while

      // The root figures come from the summed counts, so the root response is weighted by I/O
      // count. Disk A with 100 I/Os and time 1 plus disk B with 300 I/Os and time 0.5 gives
      // 1.5/400*1000 = 3.75, not the mean of 10 and 1.67.
      updateNode(rootNode, total_reads, total_writes, total_rtime, total_wtime,
                 total_rerrs, total_werrs, total_rbytes, total_wbytes);
      // Reached only when the whole loop succeeds; after an SQLException the attribute's previous
      // root node is left as it was.
      attribute.m_rootNode = rootNode;
      attribute.m_nodeValue = "okNode";
    } catch (SQLException e) {
      m_log.error(e.getMessage(), e);
      attribute.m_nodeValue = "errNode";
      // The target name and the exception text fill the message's two arguments.
      attribute.m_errMsg =
        MessageFormat.format(rb.getString("ERR_GET_DISK_IO_DATA"),
                             attribute.getTargetName(), e.toString());
    } finally {
      // Runs for both success and failure, so the statement and result set are always released.
      JDBCUtil.close(resultSet);
      JDBCUtil.close(sqlStmt);
    } //finally
  } //initialize

  private static DictionaryData createNode(String nodeLabel, String destination,
                                           String image, String expandKey, long reads, long writes, double rtime,
                                           double wtime, long rerrs, long werrs, double bytesread, double byteswritten) {
    DictionaryData data = new DictionaryData();
    // assign node text
    data.put("text", nodeLabel);

    if (destination != null)
      data.put("destination", destination);

    // assign node image, if provided
    if (image != null) {
      data.put("source", image);
      data.put("height", "16");
      data.put("width", "16");
    } //if

    // Response is total time divided by total I/Os, times 1000, and 0 when there are no I/Os. For
    // example, times 2 and 1 over 400 reads and 200 writes give 3/600*1000 = 5.
    double response = ((reads + writes > 0) ? (rtime+wtime) / (reads + writes) : 0)*1000;
    // Throughput is bytes divided by 1024*1024 and by total time, and 0 when the time is 0. For
    // example, 31457280 bytes over time 3 gives 10.
    double throughput = ((rtime + wtime > 0) ? (bytesread+byteswritten) / ((rtime+wtime) * 1024 * 1024) : 0);
    data.put("response", m_numberFormat.format(response));
    data.put("throughput", m_numberFormat.format(throughput));
    // Counts are stored as plain, unformatted digit strings.
    data.put("io",String.valueOf(reads + writes));
    data.put("reads", String.valueOf(reads));
    data.put("writes", String.valueOf(writes));
    data.put("rerrs", String.valueOf(rerrs));
    data.put("werrs", String.valueOf(werrs));

    if (expandKey != null)
      data.put("expandable", expandKey);

    // Every node gets an empty child list so that addChildToParent can append to it.
    data.put("nodes", new GenDataObjectList(false));
    return data;
  } //createNode

  private static DictionaryData createRootNode(String nodeLabel,
                                           String destination,
                                           String image, String expandKey) {
    DictionaryData data = new DictionaryData();
    // assign node text
    data.put("text", nodeLabel);

    if (destination != null)
      data.put("destination", destination);

    // assign node image, if provided
    if (image != null) {
      data.put("source", image);
      data.put("height", "16");
      data.put("width", "16");
    }

    if (expandKey != null)
      data.put("expandable", expandKey);

    data.put("nodes", new GenDataObjectList(false));
    return data;
  } //createRootNode

  /**
   * Applies the same formulas and keys as createNode to an existing node; here it is used on the
   * root once the totals are known.
   */
  private static void updateNode(DictionaryData data, long reads, long writes, double rtime, double wtime, long rerrs, long werrs, double bytesread, double byteswritten) {
    double response = ((reads + writes > 0) ? (rtime+wtime) / (reads + writes) : 0)*1000;
    double throughput = ((rtime + wtime > 0) ? (bytesread+byteswritten) / ((rtime+wtime) * 1024 * 1024) : 0);
    data.put("response", m_numberFormat.format(response));
    data.put("throughput", m_numberFormat.format(throughput));
    data.put("io",String.valueOf(reads + writes));
    data.put("reads", String.valueOf(reads));
    data.put("writes", String.valueOf(writes));
    data.put("rerrs", String.valueOf(rerrs));
    data.put("werrs", String.valueOf(werrs));
  } //updateNode



  private static void addChildToParent(DictionaryData parentNode, DictionaryData childNode) {
    // Appends in place to the list stored under "nodes", which both node builders always create.
    GenDataObjectList childList = (GenDataObjectList) parentNode.selectValue(null, "nodes");
    if (childList == null) {
      childList = new GenDataObjectList(false);
    }
    childList.addItem(childNode);
  }

}
