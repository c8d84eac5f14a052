package oracle.sysman.emo.adm.osm;

import java.sql.SQLException;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.util.jdbc.EMConnection;

public class DiskGroupSQLGenerator extends EMObjectSQLGenerator
{
  private static DiskGroupSQLGenerator s_instance = null;


  public static DiskGroupSQLGenerator getInstance()
  {
    if (s_instance == null)
      s_instance = new DiskGroupSQLGenerator();
    return s_instance;
  }


  public Vector getCreateSQLs(BaseAdminObject obj)
  {
    DiskGroup diskGroup = (DiskGroup)obj;
    if(diskGroup != null && diskGroup.isStartup()) {
	Vector stmts = new Vector(2);
	stmts.addElement(getCreateSQL(obj));
	stmts.addElement(getStartupSQL(obj));
	return stmts;
    }
    return super.getCreateSQLs(obj);
  }

  public String getCreateSQL(BaseAdminObject obj)
  {
    DiskGroup diskGroup = (DiskGroup)obj;
    DiskGroupAttributes currAttrs = (DiskGroupAttributes)diskGroup.getCurrentAttributes();

    StringBuffer sql = new StringBuffer("CREATE DISKGROUP ");
    sql.append(quoteIdentifier(diskGroup.getDiskGroupName()));
    sql.append(" ");
    sql.append(diskGroup.getRedundancy());
    sql.append(" ");
    sql.append("REDUNDANCY ");
    sql.append(diskGroup.getSelectDiskDataSource().getSelectedDiskSql());

    return sql.toString();
  }

  public String getEditSQL(BaseAdminObject obj)
  {
    DiskGroup diskGroup = (DiskGroup)obj;

    DiskGroupAttributes currAttrs = (DiskGroupAttributes)diskGroup.getCurrentAttributes();

    StringBuffer sql = new StringBuffer("ALTER DISKGROUP ");
    sql.append(quoteIdentifier(diskGroup.getDiskGroupName()));
    sql.append(" ADD ");
    sql.append(diskGroup.getSelectDiskDataSource().getSelectedDiskSql());

    return sql.toString();
  }

  private String getStartupSQL(BaseAdminObject obj) {
      DiskGroup diskGroup = (DiskGroup)obj;
      if(diskGroup != null) {
	  EMConnection conn = diskGroup.getEMConnection();
	  if(conn != null) {
	      String sql = "SELECT VALUE FROM V$PARAMETER WHERE NAME='asm_diskgroups'";
	      String prevDgs = "";
	      try {
		  List dgString = conn.executeQuery(sql, 1);
		  String[] row = (String[])(dgString.get(0));
		  prevDgs = row[0];
	      }
	      catch(SQLException sqle) {
		  throw new IllegalStateException(sqle);
	      }
	      StringBuffer startupSql = new StringBuffer("ALTER SYSTEM SET ASM_DISKGROUPS = ");
	      if(prevDgs != null && prevDgs.trim().length() > 0 && !prevDgs.trim().equals("null")
		      && !prevDgs.trim().equals(""))
		  startupSql.append(OsmConfig.parseParameter(prevDgs)).append(",");
	      startupSql.append("'").append(String.valueOf(diskGroup.getName()).replace("'", "''")).append("'");
	      return startupSql.toString();
	  }
      }
      return "";
  }

  private static String quoteIdentifier(String name) {
      String id = String.valueOf(name);
      if (id.indexOf('"') >= 0 || id.indexOf('\u0000') >= 0)
	  throw new IllegalArgumentException(id);
      return "\"" + id.toUpperCase(Locale.ENGLISH) + "\"";
  }
}
