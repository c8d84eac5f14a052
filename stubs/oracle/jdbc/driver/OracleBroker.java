/*
 * Part of the stand-in for the database vendor's JDBC driver (see OracleDriver): the Data Guard
 * broker that a database's DBMS_DRS.DO_CONTROL(request) reaches, a host that is not rebuilt. It
 * starts and copies no database. It keeps what the console's own requests create, change and
 * remove (a configuration, its databases, their roles and states, and the properties that the
 * requests set) in DG_BROKER_STATE, and answers the reads of them from there; what it doesn't keep
 * it answers from the rows of DG_BROKER_REPLIES that the run supplies. Each request it answers is
 * recorded in DG_BROKER_REQUESTS.
 */
package oracle.jdbc.driver;

import java.io.StringReader;
import java.io.StringWriter;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class OracleBroker
{
  /** The configuration's object id; its databases have ids of their own. */
  private static final String CONFIG = "0";

  /** The attributes of a configuration and of a database that a reply's DRC and DATABASE carry. */
  private static final String[] DRC_ATTRS = {"name", "intended_state", "enabled", "protect_mode"};
  private static final String[] DB_ATTRS = {"name", "DbDisplayName", "ClusterName", "role", "id", "intended_state",
                                            "enabled", "connect", "RAC"};

  private static final String SUCCESS = "<RESULT status=\"SUCCESS\"/>";

  /**
   * The reply to the request document: reads of what the console's requests made are answered
   * from DG_BROKER_STATE, changes are kept there, and anything else is answered from the run's rows
   * (the request's element under its root, and where the row gives them, its name or type and its
   * object or site id; a request that names neither, such as REMOVE, names them on its first
   * child). Where no row fits, the broker of a database that has no configuration says so.
   */
  public static String control(Connection conn, String request) throws SQLException
  {
    Element function;
    try
    {
      Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder()
        .parse(new InputSource(new StringReader(request)));
      function = (Element) doc.getDocumentElement().getElementsByTagName("*").item(0);
    }
    catch (Exception e)
    {
      throw new SQLException("ORA-16534: the broker could not read the request: " + e, "65000", 16534, e);
    }
    String kind = function.getTagName();
    Element object = function;
    if (!hasAny(function, new String[] {"name", "type", "object_id", "site_id", "res_id"}) && firstChild(function) != null)
      object = firstChild(function);
    String name = first(object, new String[] {"name", "type"});
    String id = first(object, new String[] {"object_id", "site_id", "res_id"});
    rows(conn, "INSERT INTO DG_BROKER_REQUESTS (REQUEST, NAME, OBJECT_ID, REQUEST_TEXT) VALUES (?, ?, ?, ?)",
           new String[] {kind, name, id, request});

    String kept = read(conn, kind, name, id);
    if (kept != null)
      return kept;
    String reply = supplied(conn, kind, name, id);
    if (kind.equals("PROPERTY") && id != null && reply != null && reply.indexOf("<TABLE") != -1)
      reply = keptValues(conn, id, reply);
    if (reply == null && !isChange(kind))
    {
      if (kind.equals("PROPERTY") && value(conn, CONFIG, "name") != null)
        throw new SQLException("ORA-16606: unable to find property " + name, "65000", 16606);
      throw new SQLException("ORA-16532: Data Guard broker configuration does not exist", "65000", 16532);
    }
    if (isChange(kind) && (reply == null || reply.indexOf("\"FAILURE\"") == -1))
      change(conn, kind, function, object, name, id);
    return (reply == null) ? SUCCESS : reply;
  }

  private static boolean isChange(String kind)
  {
    return kind.equals("ADD") || kind.equals("EDIT") || kind.equals("EDIT_DRC") || kind.equals("REMOVE")
      || kind.equals("REMOVE_DRC") || kind.equals("SET_STATE") || kind.equals("DO_MOVE")
      || kind.equals("DO_COMMAND");
  }

  /** The answer to a read of what is kept, or null where nothing kept answers it. */
  private static String read(Connection conn, String kind, String name, String id) throws SQLException
  {
    if (kind.equals("ENUM_DRC") && value(conn, CONFIG, "removed") != null)
      throw new SQLException("ORA-16532: Data Guard broker configuration does not exist", "65000", 16532);
    if (kind.equals("ENUM_DRC") && value(conn, CONFIG, "name") != null)
      return configuration(conn);
    if (kind.equals("PROPERTY") && id != null && name != null)
    {
      String v = value(conn, id, name);
      // of a configuration that the run supplied and no request changed, what its reply says
      Element object = (value(conn, CONFIG, "name") == null) ? suppliedObject(conn, id) : null;
      for (int i = 0; v == null && object != null && i < object.getAttributes().getLength(); i++)
        if (object.getAttributes().item(i).getNodeName().equalsIgnoreCase(name))
          v = object.getAttributes().item(i).getNodeValue();
      if (v != null)
        return "<RESULT status=\"SUCCESS\"><VALUE value=\"" + escape(v) + "\"/></RESULT>";
    }
    return null;
  }

  /**
   * A table of the object's properties (a name and a value column) as the run supplies it, with
   * the values that requests set in place of the run's.
   */
  private static String keptValues(Connection conn, String id, String reply) throws SQLException
  {
    try
    {
      Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder()
        .parse(new InputSource(new StringReader(reply)));
      NodeList columns = doc.getElementsByTagName("COLUMN");
      int nameCol = -1;
      int valueCol = -1;
      for (int i = 0; i < columns.getLength(); i++)
      {
        String column = ((Element) columns.item(i)).getAttribute("name");
        nameCol = column.equalsIgnoreCase("name") ? i : nameCol;
        valueCol = column.equalsIgnoreCase("value") ? i : valueCol;
      }
      NodeList rows = doc.getElementsByTagName("ROW");
      for (int i = 0; nameCol != -1 && valueCol != -1 && i < rows.getLength(); i++)
      {
        NodeList values = ((Element) rows.item(i)).getElementsByTagName("VALUE");
        String kept = (values.getLength() > Math.max(nameCol, valueCol))
          ? value(conn, id, values.item(nameCol).getTextContent()) : null;
        if (kept != null)
          values.item(valueCol).setTextContent(kept);
      }
      StringWriter out = new StringWriter();
      TransformerFactory.newInstance().newTransformer().transform(new DOMSource(doc), new StreamResult(out));
      return out.toString();
    }
    catch (SQLException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new SQLException("ORA-16534: the broker could not read the table: " + e, "65000", 16534, e);
    }
  }

  /** The run's ENUM_DRC reply's DRC, or null where the run supplies none. */
  private static Element suppliedConfiguration(Connection conn) throws SQLException
  {
    String reply = supplied(conn, "ENUM_DRC", null, null);
    try
    {
      return (reply == null) ? null : (Element) DocumentBuilderFactory.newInstance().newDocumentBuilder()
        .parse(new InputSource(new StringReader(reply))).getDocumentElement().getElementsByTagName("DRC").item(0);
    }
    catch (Exception e)
    {
      throw new SQLException("ORA-16534: the broker could not read the configuration: " + e, "65000", 16534, e);
    }
  }

  /** The configuration (id 0) or the database with the id in the run's ENUM_DRC reply, or null. */
  private static Element suppliedObject(Connection conn, String id) throws SQLException
  {
    Element drc = suppliedConfiguration(conn);
    if (drc == null || id.equals(CONFIG))
      return drc;
    NodeList dbs = drc.getElementsByTagName("DATABASE");
    for (int i = 0; i < dbs.getLength(); i++)
      if (id.equals(((Element) dbs.item(i)).getAttribute("id")))
        return (Element) dbs.item(i);
    return null;
  }

  /** The run's reply to the request, or null where no row fits. */
  private static String supplied(Connection conn, String kind, String name, String id) throws SQLException
  {
    List rows = rows(conn, "SELECT REPLY FROM DG_BROKER_REPLIES WHERE REQUEST = ? AND (NAME IS NULL OR NAME = ?)"
                     + " AND (OBJECT_ID IS NULL OR OBJECT_ID = ?) ORDER BY NAME NULLS LAST, OBJECT_ID NULLS LAST",
                     new String[] {kind, name, id});
    return rows.isEmpty() ? null : ((String[]) rows.get(0))[0];
  }

  /** Keeps the change that the request makes. */
  private static void change(Connection conn, String kind, Element function, Element object, String name, String id)
    throws SQLException
  {
    if (kind.equals("ADD") && object.getTagName().equals("DRC"))
    {
      rows(conn, "DELETE FROM DG_BROKER_STATE", new String[0]);
      set(conn, CONFIG, "name", name);
      set(conn, CONFIG, "intended_state", object.getAttribute("default_state"));
      set(conn, CONFIG, "enabled", "NO");
      // a new configuration protects its data in Maximum Performance mode
      set(conn, CONFIG, "protect_mode", "3");
      return;
    }
    // a command such as Verify changes nothing
    if (kind.equals("DO_COMMAND") && !"Enable".equals(name) && !"Disable".equals(name))
      return;
    load(conn);
    if (kind.equals("ADD") && object.getTagName().equals("DATABASE"))
    {
      // each database on a site of its own, its id apart from the sites' ids
      int site = next(conn, "site_id");
      String db = String.valueOf(site * 100 + 1);
      set(conn, db, "id", db);
      set(conn, db, "site_id", String.valueOf(site));
      // its display name is its name until a request sets it
      set(conn, db, "DbDisplayName", name);
      copy(conn, db, object);
      set(conn, db, "intended_state", "ONLINE");
      set(conn, db, "enabled", object.hasAttribute("explicit_disable") ? "NO" : value(conn, CONFIG, "enabled"));
      set(conn, db, "instance", db + "1," + object.getAttribute("host") + "," + object.getAttribute("sid"));
    }
    else if (kind.equals("EDIT"))
    {
      Element list = (Element) function.getElementsByTagName("EDIT_PROPERTY_LIST").item(0);
      for (Node v = (list == null) ? null : list.getFirstChild(); v != null; v = v.getNextSibling())
        if (v instanceof Element)
          set(conn, id, ((Element) v).getAttribute("name"), ((Element) v).getAttribute("value"));
    }
    else if (kind.equals("EDIT_DRC"))
      set(conn, CONFIG, "protect_mode", object.getAttribute("protect_mode"));
    else if (kind.equals("REMOVE"))
      rows(conn, "DELETE FROM DG_BROKER_STATE WHERE OBJECT_ID IN (SELECT OBJECT_ID FROM DG_BROKER_STATE"
             + " WHERE NAME = 'site_id' AND VALUE = ?)", new String[] {id});
    else if (kind.equals("REMOVE_DRC"))
    {
      rows(conn, "DELETE FROM DG_BROKER_STATE", new String[0]);
      set(conn, CONFIG, "removed", "YES");
    }
    else if (kind.equals("SET_STATE"))
      set(conn, database(conn, id), "intended_state", object.getAttribute("state"));
    else if (kind.equals("DO_COMMAND") && ("Enable".equals(name) || "Disable".equals(name)))
    {
      String enabled = name.equals("Enable") ? "YES" : "NO";
      String db = database(conn, id);
      set(conn, db, "enabled", enabled);
      // the configuration's databases go with it, but for one that its adding disabled
      for (int i = 0; db.equals(CONFIG) && i < databases(conn).size(); i++)
      {
        String each = (String) databases(conn).get(i);
        if (value(conn, each, "explicit_disable") == null || enabled.equals("NO"))
          set(conn, each, "enabled", enabled);
      }
    }
    else if (kind.equals("DO_MOVE"))
    {
      // the database named becomes the primary, and the primary takes its role; after a failover
      // the former primary is disabled
      String db = database(conn, id);
      String role = value(conn, db, "role");
      List all = databases(conn);
      for (int i = 0; i < all.size(); i++)
        if ("PRIMARY".equalsIgnoreCase(value(conn, (String) all.get(i), "role")))
        {
          set(conn, (String) all.get(i), "role", role);
          if (name.equalsIgnoreCase("Failover"))
            set(conn, (String) all.get(i), "enabled", "NO");
        }
      set(conn, db, "role", "PRIMARY");
    }
  }

  /**
   * Before the first change of a configuration that the run supplied, its databases are taken
   * from the run's ENUM_DRC reply, so that the change applies to them.
   */
  private static void load(Connection conn) throws SQLException
  {
    if (value(conn, CONFIG, "name") != null)
      return;
    Element drc = suppliedConfiguration(conn);
    if (drc == null)
      return;
    copy(conn, CONFIG, drc);
    for (Node site = drc.getFirstChild(); site != null; site = site.getNextSibling())
    {
      Element db = (site instanceof Element) ? firstChild((Element) site) : null;
      if (db == null)
        continue;
      String id = db.getAttribute("id");
      copy(conn, id, db);
      set(conn, id, "site_id", ((Element) site).getAttribute("site_id"));
      for (Node inst = db.getFirstChild(); inst != null; inst = inst.getNextSibling())
        if (inst instanceof Element)
          set(conn, id, "instance", ((Element) inst).getAttribute("id") + "," + ((Element) inst).getAttribute("host")
              + "," + ((Element) inst).getAttribute("sid"));
    }
  }

  /** The configuration as ENUM_DRC gives it: each database on a site of its own. */
  private static String configuration(Connection conn) throws SQLException
  {
    StringBuffer xml = new StringBuffer("<RESULT status=\"SUCCESS\"><DRC");
    attributes(conn, xml, CONFIG, DRC_ATTRS);
    xml.append(">");
    List all = databases(conn);
    for (int i = 0; i < all.size(); i++)
    {
      String db = (String) all.get(i);
      xml.append("<SITE name=\"").append(escape(value(conn, db, "name"))).append("\" site_id=\"")
        .append(escape(value(conn, db, "site_id"))).append("\"><DATABASE");
      attributes(conn, xml, db, DB_ATTRS);
      xml.append(">");
      List insts = rows(conn, "SELECT VALUE FROM DG_BROKER_STATE WHERE OBJECT_ID = ? AND NAME = 'instance'"
                        + " ORDER BY VALUE", new String[] {db});
      for (int j = 0; j < insts.size(); j++)
      {
        String[] inst = ((String[]) insts.get(j))[0].split(",", -1);
        xml.append("<INSTANCE id=\"").append(escape(inst[0])).append("\" host=\"").append(escape(inst[1]))
          .append("\" sid=\"").append(escape(inst[2])).append("\"/>");
      }
      xml.append("</DATABASE></SITE>");
    }
    return xml.append("</DRC></RESULT>").toString();
  }

  private static void attributes(Connection conn, StringBuffer xml, String id, String[] names) throws SQLException
  {
    for (int i = 0; i < names.length; i++)
    {
      String v = value(conn, id, names[i]);
      if (v != null)
        xml.append(" ").append(names[i]).append("=\"").append(escape(v)).append("\"");
    }
  }

  /** Keeps each attribute of the element as the object's value of that name. */
  private static void copy(Connection conn, String id, Element elem) throws SQLException
  {
    NamedNodeMap attrs = elem.getAttributes();
    for (int i = 0; i < attrs.getLength(); i++)
      set(conn, id, attrs.item(i).getNodeName(), attrs.item(i).getNodeValue());
  }

  /** The database with the object or site id (the configuration for its own id). */
  private static String database(Connection conn, String id) throws SQLException
  {
    List rows = rows(conn, "SELECT OBJECT_ID FROM DG_BROKER_STATE WHERE NAME IN ('id', 'site_id') AND VALUE = ?"
                     + " ORDER BY NAME", new String[] {id});
    return rows.isEmpty() ? id : ((String[]) rows.get(0))[0];
  }

  private static List databases(Connection conn) throws SQLException
  {
    List rows = rows(conn, "SELECT OBJECT_ID FROM DG_BROKER_STATE WHERE NAME = 'site_id'"
                     + " ORDER BY CAST(VALUE AS INT)", new String[0]);
    List ids = new ArrayList();
    for (int i = 0; i < rows.size(); i++)
      ids.add(((String[]) rows.get(i))[0]);
    return ids;
  }

  private static int next(Connection conn, String name) throws SQLException
  {
    List rows = rows(conn, "SELECT COALESCE(MAX(CAST(VALUE AS INT)), 0) + 1 FROM DG_BROKER_STATE WHERE NAME = ?",
                     new String[] {name});
    return Integer.parseInt(((String[]) rows.get(0))[0]);
  }

  /** The object's kept value of that name (in any case), or null. */
  private static String value(Connection conn, String id, String name) throws SQLException
  {
    List rows = rows(conn, "SELECT VALUE FROM DG_BROKER_STATE WHERE OBJECT_ID = ? AND UPPER(NAME) = UPPER(?)",
                     new String[] {id, name});
    return rows.isEmpty() ? null : ((String[]) rows.get(0))[0];
  }

  private static void set(Connection conn, String id, String name, String value) throws SQLException
  {
    rows(conn, "DELETE FROM DG_BROKER_STATE WHERE OBJECT_ID = ? AND UPPER(NAME) = UPPER(?)", new String[] {id, name});
    if (value != null)
      rows(conn, "INSERT INTO DG_BROKER_STATE (OBJECT_ID, NAME, VALUE) VALUES (?, ?, ?)", new String[] {id, name, value});
  }

  private static boolean hasAny(Element elem, String[] names)
  {
    return first(elem, names) != null;
  }

  private static String first(Element elem, String[] names)
  {
    for (int i = 0; i < names.length; i++)
      if (elem.hasAttribute(names[i]))
        return elem.getAttribute(names[i]);
    return null;
  }

  private static Element firstChild(Element elem)
  {
    for (Node n = elem.getFirstChild(); n != null; n = n.getNextSibling())
      if (n instanceof Element)
        return (Element) n;
    return null;
  }

  private static String escape(String text)
  {
    return (text == null) ? "" : text.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;");
  }

  /** Runs the statement; the rows of a query, each as its columns' text (none for an update). */
  private static List rows(Connection conn, String sql, String[] values) throws SQLException
  {
    PreparedStatement stmt = conn.prepareStatement(sql);
    try
    {
      for (int i = 0; i < values.length; i++)
        stmt.setString(i + 1, values[i]);
      List rows = new ArrayList();
      ResultSet rs = stmt.execute() ? stmt.getResultSet() : null;
      while (rs != null && rs.next())
      {
        String[] row = new String[rs.getMetaData().getColumnCount()];
        for (int i = 0; i < row.length; i++)
          row[i] = rs.getString(i + 1);
        rows.add(row);
      }
      return rows;
    }
    finally
    {
      stmt.close();
    }
  }
}
