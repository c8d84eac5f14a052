package oracle.sysman.emo.perf.bean.sql.em2go;

import oracle.sysman.db.adm.em2go.LinkingUtilEm2go;
import oracle.sysman.db.uix.SqlDataObject;
import oracle.sysman.emo.perf.bean.sql.TopSqlDeltaUIBean;
import oracle.sysman.emo.rep.sql.SqlEntity;

public class TopSqlDeltaUIBeanEm2go extends TopSqlDeltaUIBean{

	/**
	 * This function provides the SQL details URL for columns 0 and 1
	 * @param rowIndex - Row Index of the table ,
	 * @param columnIndex - Column Index
	 * @return String - URL if columnIndex is 0 or 1 otherwise null
	 */	
	public String getUrlAt(int rowIndex, int columnIndex) {
		String value = null;
		if (columnIndex == 1 || columnIndex == 0) {
			SqlDataObject sqlData =(SqlDataObject)m_topSql.getTopSqlObjects().get(rowIndex);
		
			SqlEntity sqlEntity = sqlData.getSql();
			
			value = LinkingUtilEm2go.getSQLDetailsURLPre10i(getContextPath()
			, getTargetName(), getTargetType()
			, sqlEntity.getHashValue(),sqlEntity.getAddress()
			, ""+sqlEntity.getChildNumber()
			, ""+sqlEntity.getPlanHashValue());
		}		
		
		return value;
	}
}
