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

/**
 *  This class initializes the tree component for the OSM page.
 *  It generates the data objects (DictionaryData) for the tree
 *  and sets the information into the OsmHealth class
 */
public class OsmHealthInitializer
{
  private static final Category m_log = Category.getInstance(OsmHealthInitializer.class);

  static NumberFormat  m_numberFormat = null;

   /**
    * Initializes the view object
    * @param attribute The OsmHealth object for this page
    * @param con connection to the repository
    */

  static public synchronized void initialize(OsmHealth attribute,EMConnection con)
  {
    String osmImg = new StringBuffer().append(attribute.getContextPath()).append("/images/database/storage/ioTopSymDev.gif").toString();

    ResourceBundle rb = ResourceBundle.getBundle(OsmObjectMsg.class.getName(), attribute.getLocale());
    String rootText = new StringBuffer(rb.getString("OSM")).append(" - ").append(attribute.getTargetName()).toString();

    // Built before the query so the root label comes from the bundle and target name even when no
    // rows are returned.
    DictionaryData rootNode = createRootNode(rootText,
                                   null,
                                   osmImg,
                                   "expanded");

    // Must be set before any node is built, since createNode and updateNode format through this
    // shared static field. Values use the page locale with at most two decimals, so 5.123 shows as
    // 5.12.
    m_numberFormat = NumberFormat.getInstance(attribute.getLocale());
    m_numberFormat.setMaximumFractionDigits(2);

    PreparedStatement sqlStmt = null;
    ResultSet r = null;

    try
    {
      // Rows must come sorted by diskgroup name. The loop opens a new diskgroup node whenever the
      // name changes, so unsorted rows would split one diskgroup into several nodes, each with
      // partial totals.
      sqlStmt = con.prepareStatement("SELECT V$ASM_DISKGROUP.NAME, V$ASM_DISK.NAME, V$ASM_DISK.READS, V$ASM_DISK.WRITES, V$ASM_DISK.READ_ERRS, V$ASM_DISK.WRITE_ERRS, V$ASM_DISK.READ_TIME, V$ASM_DISK.WRITE_TIME, V$ASM_DISK.BYTES_READ, V$ASM_DISK.BYTES_WRITTEN FROM  V$ASM_DISKGROUP, V$ASM_DISK  WHERE V$ASM_DISKGROUP.GROUP_NUMBER = V$ASM_DISK.GROUP_NUMBER ORDER BY 1, 2");
      r = sqlStmt.executeQuery();

      // Column indices of the query result
      int dgNameIndex = 1;
      int diskNameIndex = 2;
      int readsIndex = 3;
      int writesIndex = 4;
      int rerrIndex = 5;
      int werrIndex = 6;
      int rtimeIndex = 7;
      int wtimeIndex = 8;
      int rbytesIndex = 9;
      int wbytesIndex = 10;

      long   total_reads    = 0;
      long   total_writes   = 0;
      double total_rtime    = 0;
      double total_wtime    = 0;
      long   total_rerrs    = 0;
      long   total_werrs    = 0;
      double total_rbytes   = 0;
      double total_wbytes   = 0;

      long   osm_total_reads    = 0;
      long   osm_total_writes   = 0;
      double osm_total_rtime    = 0;
      double osm_total_wtime    = 0;
      long   osm_total_rerrs    = 0;
      long   osm_total_werrs    = 0;
      double osm_total_rbytes   = 0;
      double osm_total_wbytes   = 0;

      DictionaryData dgNode = null;
      DictionaryData diskNode = null;

      String prevDGName = null;
      DictionaryData prevDGNode = null;

      // reusable params for URL's
      HashMap params  = new HashMap();
      // Create DictionaryData tree for DG{Disk*}
      while(r != null && r.next())
      {
        // Each row contains one disk and the diskgroup
        // it belongs to.
        String dgName = r.getString(dgNameIndex);
        String diskName = r.getString(diskNameIndex);
        long reads = r.getLong(readsIndex);
        long writes = r.getLong(writesIndex);
        double rtime = r.getDouble(rtimeIndex);
        double wtime = r.getDouble(wtimeIndex);
        long rerrs = r.getLong(rerrIndex);
        long werrs = r.getLong(werrIndex);
        double rbytes = r.getDouble(rbytesIndex);
        double wbytes = r.getDouble(wbytesIndex);


        // On the first row prevDGName is null, so equals returns false and the first diskgroup
        // node is created.
        if (!dgName.equals(prevDGName)) // Add new diskgroup data obj
        {
          // A changed name means the previous diskgroup has no more rows. Its totals are final, so
          // they are written before the counters restart at zero for the new group.
          if (prevDGNode != null)       // Set prev DgNode nbrs
          {
            updateNode(prevDGNode,
                       total_reads,
                       total_writes,
                       total_rtime,
                       total_wtime,
                       total_rerrs,
                       total_werrs,
                       total_rbytes,
                       total_wbytes);

            total_reads  = 0;
            total_writes = 0;
            total_rtime  = 0;
            total_wtime  = 0;
            total_rerrs  = 0;
            total_werrs  = 0;
            total_rbytes = 0;
            total_wbytes = 0;
          }

          // Diskgroup node of the UI tree
          params.put("type",attribute.getTargetType());
          // These entries stay in the map, so the disk URLs built below reuse the type, target and
          // oname of their diskgroup. Only event and mname change per disk.
          params.put("target",attribute.getTargetName());
          params.put("event","edit");
          params.put("oname",dgName);
          String destination = URLUtil.getURL(new StringBuffer().append(attribute.getContextPath()).append("/console/database/osm/diskGroup").toString(),params);

          // DG and the volumes of a particular DG will be displayed
          String img = new StringBuffer().append(attribute.getContextPath()).append("/images/database/storage/ioTopVolume.gif").toString();

          dgNode = createRootNode(dgName,
                                  destination,
                                  img,
                                  "collapsed");

          addChildToParent(rootNode,
                           dgNode);

          prevDGNode = dgNode;
          prevDGName = dgName;
        }

        // add disk child to current diskgroup node
        params.put("event","diskProp");
        params.put("mname",diskName);
        String destination = URLUtil.getURL(new StringBuffer().append(attribute.getContextPath()).append("/console/database/osm/diskGroup").toString(),params);
        // disk details associated with a particular diskgroup of OSM will be displayed
        String img = new StringBuffer().append(attribute.getContextPath()).append("/images/database/storage/ioTopPhyDisk.gif").toString();
        // A row with a null disk name adds no tree node, but its numbers still count toward the
        // diskgroup and overall totals below.
        if (diskName != null)
        {
          diskNode = createNode(diskName,
                                      destination,
                                      img,
                                      "no",
                                      reads,
                                      writes,
                                      rtime,
                                      wtime,
                                      rerrs,
                                      werrs,
                                      rbytes,
                                      wbytes);

          addChildToParent(dgNode,
                           diskNode);
        }

            // Tally Nbr's for Diskgroup
            total_reads += reads;
            // Per-diskgroup sums, reset on each diskgroup change.
            total_writes += writes;
            total_rtime += rtime;
            total_wtime += wtime;
            total_rerrs += rerrs;
            total_werrs += werrs;
            total_rbytes += rbytes;
            total_wbytes += wbytes;

            // Add Diskgroup Values to Total OSM Values
            osm_total_reads += reads;
            // Overall sums, never reset; they feed the root node.
            osm_total_writes += writes;
            osm_total_rtime += rtime;
            osm_total_wtime += wtime;
            osm_total_rerrs += rerrs;
            osm_total_werrs += werrs;
            osm_total_rbytes += rbytes;
            osm_total_wbytes += wbytes;

      }   // end of while - all records processed into tree
        // if node existed, set the nbrs for that dgNode too!
        if (prevDGNode != null)
        {
          // The last diskgroup sees no following name change, so its totals are written here. With
          // no rows, no diskgroup exists, and the root still gets all-zero totals below.
          updateNode(prevDGNode,
                     total_reads,
                     total_writes,
                     total_rtime,
                     total_wtime,
                     total_rerrs,
                     total_werrs,
                     total_rbytes,
                     total_wbytes);

        }
        // add OSM numbers to root node
        updateNode(rootNode,
                   osm_total_reads,
                   osm_total_writes,
                   osm_total_rtime,
                   osm_total_wtime,
                   osm_total_rerrs,
                   osm_total_werrs,
                   osm_total_rbytes,
                   osm_total_wbytes);

        // set values for the caller using the attribute object
      attribute.m_rootNode = rootNode;

      // Only reached when the whole query and tree build succeeded. On SQLException m_rootNode is
      // not assigned, and m_errMsg carries the target name and the exception text.
      attribute.m_nodeValue = "okNode"; // everything executed fine
    } catch (SQLException e)
    {
        m_log.error(e.getMessage(), e);
        attribute.m_nodeValue = "errNode"; // some error has been detected.
        attribute.m_errMsg = MessageFormat.format(rb.getString("ERR_GET_DISK_IO_DATA"),
                                                  attribute.getTargetName(),
                                                  e.toString());
    }
    finally
    {
        // The result set is closed before its statement; this runs on success and on failure.
        JDBCUtil.close(r);
        JDBCUtil.close(sqlStmt);
    }
  }

  /*
   * Helper method to create sub-nodes for the UI tree
   */
  private static DictionaryData createNode(String nodeLabel,
                                    String destination,
                                    String image,
                                    String expandKey,
                                    long reads,
                                    long writes,
                                    double rtime,
                                    double wtime,
                                    long rerrs,
                                    long werrs,
                                    double bytesread,
                                    double byteswritten
                                    )
    {
      DictionaryData data = new DictionaryData();
      data.put("text",nodeLabel);
      if (destination != null)
        data.put("destination",destination);
      if (image != null)
      {
        data.put("source",image);
        data.put("height", "16");
        data.put("width", "16");
      }

      // calculate nbr iops & throughput prior to printing

      // response time for all I/Os
      double response = ((reads + writes)>0?(rtime + wtime)/(reads + writes):0)*1000;

      // throughput
      double throughput = (rtime + wtime)>0?(bytesread + byteswritten)/((rtime + wtime)*1024*1024):0;

        // Response is the average time per I/O times 1000: a total time of 2.0 over 400 I/Os gives
        // 0.005, shown as 5. Throughput is bytes per unit of time in units of 1024*1024: 10485760
        // bytes over 2.0 gives 5. A zero I/O count or zero time yields 0 instead of a division by
        // zero.
        data.put("response",m_numberFormat.format(response));
        data.put("throughput",m_numberFormat.format(throughput));
        data.put("io",String.valueOf(reads + writes));
        data.put("reads",String.valueOf(reads));
        data.put("writes",String.valueOf(writes));
        data.put("rerrs",String.valueOf(rerrs));
        data.put("werrs",String.valueOf(werrs));

      if (expandKey != null)
        data.put("expandable",expandKey);

      // Always create our list, even if no children will be added initially.
      data.put("nodes",new GenDataObjectList(false));

      return data;
    }

  /*
   *  Helper method to create the DictionaryData for the root node of the UI tree
   */
  private static DictionaryData createRootNode(String nodeLabel,String destination,String image,String expandKey)
  {
      DictionaryData data = new DictionaryData();
      data.put("text",nodeLabel);
      if (destination != null)
        data.put("destination",destination);
      if (image != null)
      {
        data.put("source",image);
        data.put("height", "16");
        data.put("width", "16");
      }
      if (expandKey != null)
        data.put("expandable",expandKey);

      // Always create our list, even if no children will be added initially.
      data.put("nodes",new GenDataObjectList(false));

      return data;
    }

  /*
   * Update the node after it has been created with child nodes
   */
  private static void updateNode(DictionaryData data,long reads,
                                 long writes,
                                 double rtime,
                                 double wtime,
                                 long rerrs,
                                 long werrs,
                                 double bytesread,
                                 double byteswritten)
    {
      // now update node with totals;

      // response time for all I/Os
      double response = ((reads + writes)>0?(rtime + wtime)/(reads + writes):0)*1000;

      // throughput
      double throughput = (rtime + wtime)>0?(bytesread + byteswritten)/((rtime + wtime)*1024*1024):0;

      // Same formulas as createNode, but applied to summed values. A diskgroup's response is
      // therefore weighted by I/O count, not averaged over its disks.
      data.put("response",m_numberFormat.format(response));
      data.put("throughput",m_numberFormat.format(throughput));
      data.put("io",String.valueOf(reads + writes));
      data.put("reads",String.valueOf(reads));
      data.put("writes",String.valueOf(writes));
      data.put("rerrs",String.valueOf(rerrs));
      data.put("werrs",String.valueOf(werrs));

    }

  /*
   * Retrieve the parent's child list so we can add this new child to it.
   */
  private static void addChildToParent(DictionaryData parentNode,DictionaryData childNode)
   {
      // createNode and createRootNode always store a "nodes" list, so nodes built in this class
      // always have one to add to.
      GenDataObjectList childList = (GenDataObjectList)parentNode.selectValue(null,"nodes");

      if (childList == null)
        childList = new GenDataObjectList(false);

      childList.addItem(childNode);
   }
}
