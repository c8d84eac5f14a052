/*
 * Checks the storage topology graph that TopologyGraph builds, for a datafile and for a table,
 * against the image-map HTML it emits and the layout items of its data source. Each graph is built
 * from a PageInfo whose request and session are dynamic proxies: the session hands back a fixed
 * target name and, under a key made from that name, whatever connection a test passes in. The
 * connected tests open a JDBC connection with db.location set to mem:, fill the storage-mapping
 * views with elements, sub-elements and I/O-stack rows, and then read what the graph shows.
 * expandId locates a node's expand control by geometry so that a test can click it through
 * nodeClickedOn.
 */
package oracle.sysman.db.adm.stg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.jdbc.OracleConnection;
import oracle.sysman.emSDK.svlt.ConsoleClient;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.ConnectionWrapper;
import oracle.sysman.util.jdbc.EMConnection;

import org.junit.Test;

/** The storage topology graph of a datafile, drawn with the topology renderer. */
public class TopologyGraphTest
{
  /** A request of a session that holds no database connection. */
  private static PageInfo pageInfo()
  {
    // Leaves the session's connection attribute null; only the test that expects no layout rows
    // uses it.
    return pageInfo(null);
  }

  /** A request of a session signed in to the database with the connection (none if null). */
  private static PageInfo pageInfo(EMConnection conn)
  {
    ClassLoader loader = TopologyGraphTest.class.getClassLoader();
    // The session answers only getAttribute: the key ConsoleTarget gives topo, and the key made of
    // EMConnection's class name followed by topo gives conn, so the graph finds the connection
    // under oracle.sysman.util.jdbc.EMConnectiontopo; every other key and every other method gives
    // null.
    HttpSession session = (HttpSession) Proxy.newProxyInstance(loader, new Class[] { HttpSession.class },
      (p, m, a) -> !m.getName().equals("getAttribute") ? null
                   : a[0].equals("ConsoleTarget") ? "topo"
                   : a[0].equals(EMConnection.class.getName() + "topo") ? conn : null);
    // The request reports a US locale, http on localhost port 5500, and the session above for any
    // getSession call; all other methods give null.
    HttpServletRequest request = (HttpServletRequest) Proxy.newProxyInstance(
      loader, new Class[] { HttpServletRequest.class }, (p, m, a) -> {
        switch (m.getName())
        {
          case "getLocale": return Locale.US;
          case "getServerName": return "localhost";
          case "getServerPort": return Integer.valueOf(5500);
          case "getScheme": return "http";
          case "getSession": return session;
          default: return null;
        }
      });
    return new PageInfo("/database/storage/topology", null, null, null, request, null);
  }

  /** Without layout rows the graph shows one placeholder node; a click on the navigator pans it there. */
  @Test
  public void graphWithoutLayoutShowsPlaceholderThatTheNavigatorPans()
  {
    // With no connection there are no layout rows for /u01/system01.dbf, so the map holds only the
    // placeholder node.
    TopologyGraph graph = TopologyGraph.getInstanceForOraFiles(pageInfo(), "/u01/system01.dbf", "DATAFILE");
    // The placeholder text is read from the same bundle with the same US locale the request
    // reports, so the match doesn't depend on the JVM's default locale.
    String noInfo = ResourceBundle.getBundle("oracle.sysman.db.rsc.DBObjectMsg", Locale.US)
                                  .getString("NO_STGLAYOUT_INFO");
    String map = graph.getGraphImageMapCodes();
    assertTrue(map, map.matches("(?s).*coords=\"20,20,[^>]*'" + noInfo + "'.*"));

    // The navigator's offsets of 120 and 45 move the placeholder's area from 20,20 to 140,65, that
    // is 20+120 and 20+45.
    graph.pan("navPanX=120Y=45");
    map = graph.getGraphImageMapCodes();
    assertTrue(map, map.matches("(?s).*coords=\"140,65,[^>]*'" + noInfo + "'.*"));
  }

  /** The id that the expand glyph inside the node of the label sends. */
  private static String expandId(String map, String label)
  {
    // The node's area is found by its alt text, and its four coordinates are read as a rectangle:
    // left, top, right, bottom.
    Matcher node = Pattern.compile("coords=\"(\\d+),(\\d+),(\\d+),(\\d+)\"[^>]*alt=\"" + label + "\"").matcher(map);
    // A missing node fails here with the whole map as the message, before group() would be called
    // on a failed match.
    assertTrue(map, node.find());
    Matcher glyph = Pattern.compile("coords=\"(\\d+),(\\d+),[^>]*'expand(\\d+)'").matcher(map);
    // Each expand area is tested by its first coordinate pair against the rectangle, bounds
    // included, and the first one inside wins; for a node at 10,10,90,40, an area starting at
    // 80,12 with 'expand7' gives "7".
    while (glyph.find())
      if (Integer.parseInt(glyph.group(1)) >= Integer.parseInt(node.group(1))
          && Integer.parseInt(glyph.group(1)) <= Integer.parseInt(node.group(3))
          && Integer.parseInt(glyph.group(2)) >= Integer.parseInt(node.group(2))
          && Integer.parseInt(glyph.group(2)) <= Integer.parseInt(node.group(4)))
        return glyph.group(3);
    // No expand glyph lies within the node.
    return null;
  }

  /**
   * The graph of a mapped datafile shows its elements and their sub-elements from the mapping
   * views; expanding an element loads the sub-elements of its children that the file uses.
   */
  @Test
  public void graphShowsTheFilesMappedElementsAndExpandsThem() throws Exception
  {
    // Each connected test uses a database name that no other test here uses: topo, topo2 or topo3.
    System.setProperty("db.location", "mem:");
    Class.forName("oracle.jdbc.driver.OracleDriver");
    OracleConnection conn = (OracleConnection) DriverManager.getConnection(
      "jdbc:oracle:thin:@localhost:1521:topo", "system", "manager");
    try (Statement stmt = conn.createStatement())
    {
      // File index 0 is the datafile, and its extent starts at element 1, the volume; disks 2 and
      // 3 lie under the volume, and partitions 4 and 5 under disk 2.
      stmt.execute("insert into v$map_file (file_map_idx, file_name) values (0, '/u01/users01.dbf')");
      stmt.execute("insert into v$map_file_extent (file_map_idx, elem_idx) values (0, 1)");
      String[] elements = { "1, '/dev/vg01/lvol1', 'LOGICAL VOLUME'", "2, '/dev/dsk/c1t0d0', 'DISK'",
                            "3, '/dev/dsk/c1t1d0', 'DISK'", "4, '/dev/rdsk/c1t0d0s2', 'PARTITION'",
                            "5, '/dev/rdsk/c1t0d0s3', 'PARTITION'" };
      for (String e : elements)
        stmt.execute("insert into v$map_element (elem_idx, elem_name, elem_type, elem_nsubelem) values (" + e + ", 1)");
      stmt.execute("insert into v$map_subelement (child_idx, parent_idx) values (2, 1), (3, 1), (4, 2), (5, 2)");
      // the file's I/O goes through partition 4 only
      stmt.execute("insert into v$map_file_io_stack (file_map_idx, elem_idx, cu_size, num_cu, parity_period) "
                   + "values (0, 1, 2048, 4, 0), (0, 2, 2048, 4, 0), (0, 4, 2048, 4, 0), (7, 5, 2048, 4, 0)");
    }
    TopologyGraph graph = TopologyGraph.getInstanceForOraFiles(pageInfo(new ConnectionWrapper(conn, null)),
                                                               "/u01/users01.dbf", "DATAFILE");
    String map = graph.getGraphImageMapCodes();
    // Before any expand, only the top element is shown; ruling out c1t0d0 also rules out both
    // partitions, whose names contain it.
    assertTrue(map, map.contains("'/dev/vg01/lvol1'") && !map.contains("c1t0d0"));
    graph.nodeClickedOn(expandId(map, "/dev/vg01/lvol1"));
    map = graph.getGraphImageMapCodes();
    // Both disks appear, including disk 3, which has no I/O-stack row for file 0.
    assertTrue(map, map.contains("'/dev/dsk/c1t0d0'") && map.contains("'/dev/dsk/c1t1d0'"));
    graph.nodeClickedOn(expandId(map, "/dev/dsk/c1t0d0"));
    map = graph.getGraphImageMapCodes();
    // Partition 4 appears, but partition 5 does not; its only I/O-stack row belongs to
    // file_map_idx 7.
    assertTrue(map, map.contains("'/dev/rdsk/c1t0d0s2'") && !map.contains("c1t0d0s3"));
    conn.close();
  }

  /** Two mapped files share a volume: the layout of one leaves out the disks that only the other uses. */
  @Test
  public void graphOfAFileThatSharesElementsWithAnother() throws Exception
  {
    System.setProperty("db.location", "mem:");
    Class.forName("oracle.jdbc.driver.OracleDriver");
    OracleConnection conn = (OracleConnection) DriverManager.getConnection(
      "jdbc:oracle:thin:@localhost:1521:topo2", "system", "manager");
    try (Statement stmt = conn.createStatement())
    {
      // Both files start at element 1, with three disks beneath it; only disk 2 is in a.dbf's I/O
      // stack.
      stmt.execute("insert into v$map_file (file_map_idx, file_name) values (0, '/u01/a.dbf'), (1, '/u01/b.dbf')");
      stmt.execute("insert into v$map_file_extent (file_map_idx, elem_idx) values (0, 1), (1, 1)");
      String[] elements = { "1, '/dev/vg01/lvol1', 'LOGICAL VOLUME'", "2, '/dev/dsk/c1t0d0', 'DISK'",
                            "3, '/dev/dsk/c1t1d0', 'DISK'", "4, '/dev/dsk/c1t2d0', 'DISK'" };
      for (String e : elements)
        stmt.execute("insert into v$map_element (elem_idx, elem_name, elem_type, elem_nsubelem) values (" + e + ", 1)");
      stmt.execute("insert into v$map_subelement (child_idx, parent_idx) values (2, 1), (3, 1), (4, 1)");
      // a.dbf goes through disk 2; b.dbf through disks 3 and 4
      stmt.execute("insert into v$map_file_io_stack (file_map_idx, elem_idx, cu_size, num_cu, parity_period) values "
                   + "(0, 1, 2048, 4, 0), (1, 1, 2048, 4, 0), (0, 2, 2048, 4, 0), (1, 3, 2048, 4, 0), (1, 4, 2048, 4, 0)");
    }
    TopologyGraph graph = TopologyGraph.getInstanceForOraFiles(pageInfo(new ConnectionWrapper(conn, null)),
                                                               "/u01/a.dbf", "DATAFILE");
    // The data source's items are read instead of the image map, to check which elements the
    // layout keeps and in what order.
    LayoutItemList items = graph.getTopologyDataSource().getData();
    StringBuilder names = new StringBuilder();
    for (Object item : items)
      names.append(((IOLayoutItem) item).getName()).append(' ');
    // The order is the volume, then a.dbf's one disk, then the file itself; each name is followed
    // by a space, hence the trailing one. Disks 3 and 4, used only by b.dbf, are absent.
    assertEquals("/dev/vg01/lvol1 /dev/dsk/c1t0d0 /u01/a.dbf ", names.toString());
    conn.close();
  }

  /** A table's extents lie in two mapped files: each file's node holds the elements of that file alone. */
  @Test
  public void graphOfATableInTwoFilesGivesEachFileItsOwnElements() throws Exception
  {
    System.setProperty("db.location", "mem:");
    // Here the rows are seeded through ConsoleClient.run on topo3 before connecting:
    // dba_data_files and dba_extents tie SCOTT.T to file ids 5 and 6, and the map_object rows give
    // the elements per mapped file.
    ConsoleClient.run("topo3", "insert into dba_data_files (file_name, file_id) values ('/u01/a.dbf', 5), ('/u01/b.dbf', 6)",
      "insert into dba_extents (owner, segment_name, file_id, bytes) values ('SCOTT', 'T', 5, 65536), ('SCOTT', 'T', 6, 65536)",
      "insert into v$map_file (file_map_idx, file_name) values (0, '/u01/a.dbf'), (1, '/u01/b.dbf')",
      "insert into v$map_file_extent (file_map_idx, elem_idx) values (0, 1), (1, 2)",
      "insert into v$map_element (elem_idx, elem_name, elem_type, elem_nsubelem) values (1, '/dev/vol1', 'LOGICAL VOLUME', 1), "
        + "(2, '/dev/vol2', 'LOGICAL VOLUME', 1), (3, '/dev/dsk/d3', 'DISK', 1), (4, '/dev/dsk/d4', 'DISK', 1)",
      "insert into v$map_subelement (child_idx, parent_idx) values (3, 1), (4, 2)",
      "insert into map_object (object_name, object_owner, file_map_idx, elem_idx, cu_size, num_cu, parity_period) values "
        + "('T', 'SCOTT', 0, 1, 2048, 4, 0), ('T', 'SCOTT', 0, 3, 2048, 4, 0), ('T', 'SCOTT', 1, 2, 2048, 4, 0), ('T', 'SCOTT', 1, 4, 2048, 4, 0)");
    OracleConnection conn = (OracleConnection) DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:topo3", "system", "manager");
    // The schema-object form of the graph is built for table SCOTT.T instead of for one file.
    TopologyGraph graph = TopologyGraph.getInstanceForSchemaObjects(pageInfo(new ConnectionWrapper(conn, null)), "SCOTT", "T", "TABLE");
    LayoutItemList items = graph.getTopologyDataSource().getData();
    StringBuilder files = new StringBuilder();
    for (Object o : items)
    {
      IOLayoutItem item = (IOLayoutItem) o;
      // Only items whose names end in .dbf are taken as file nodes; each one's direct children are
      // turned from indexes into names through findLayoutItemWithIndex, giving text such as
      // "/u01/a.dbf: /dev/vol1;".
      if (item.getName() != null && item.getName().endsWith(".dbf"))
      {
        files.append(item.getName()).append(':');
        for (int i = 0; i < item.getChildrenCount(); i++)
          files.append(' ').append(items.findLayoutItemWithIndex(item.getChildAt(i)).getName());
        files.append(';');
      }
    }
    // The ';' right after each volume proves that a file has no other direct child, so a.dbf does
    // not pick up b.dbf's volume, nor b.dbf a.dbf's.
    assertTrue(files.toString(), files.toString().contains("/u01/a.dbf: /dev/vol1;") && files.toString().contains("/u01/b.dbf: /dev/vol2;"));
    conn.close();
  }
}
