/*
 * Loads a window group's enabled flag from all_scheduler_window_groups into its attributes, by the
 * group name already set on them. A single shared instance serves all groups and every database
 * version. A missing connection or SQL error surfaces as AdminObjectException.
 */
package oracle.sysman.emo.adm.instance.scheduler;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

public class WindowGroupInitializer extends EMObjectInitializer {
	/**
	 * Created lazily on the first getInstance call and then reused.
	 */
	private static WindowGroupInitializer s_instance = null;

	/**
	 * The version is ignored; every version gets the same initializer.
	 */
	static public EMObjectInitializer getInitializer(String dbVersion) {
		return getInstance();
	}

	static public WindowGroupInitializer getInstance() {
		if (s_instance == null) {
			s_instance = new WindowGroupInitializer();
		}
		return s_instance;
	}

	public void initialize(Attributes attr, EMConnection con) throws AdminObjectException {
		WindowGroupAttributes progAttr = (WindowGroupAttributes) attr;
		initializeGeneral(progAttr, con);
	}

	/**
	 * A null connection is turned into a SQLException so that it follows the same wrapping path as
	 * query failures.
	 */
	private void initializeGeneral(Attributes attribute, EMConnection con) throws AdminObjectException {
		PreparedStatement stmt = null;
		ResultSet result = null;

		try {
			WindowGroupAttributes attr = (WindowGroupAttributes) attribute;
			if (con == null) {
				throw new SQLException();
			} else {
				stmt = con.prepareStatement("SELECT enabled FROM all_scheduler_window_groups WHERE window_group_name = ?");
				stmt.setString(1, attr.name);
				result = stmt.executeQuery();
        // When no group row matches, m_enabled keeps whatever value it had before.
        if (result.next()) {
					attr.m_enabled = result.getString(1);
					// A null column value is stored as "FALSE" so callers always see a string.
					if (attr.m_enabled == null)
						attr.m_enabled = "FALSE";
        }
			}
		} catch (SQLException e) {
			throw new AdminObjectException ("Failed initialize view object: "+e.getMessage());
		} finally {
			JDBCUtil.close(stmt,result);
		}
	}
}
