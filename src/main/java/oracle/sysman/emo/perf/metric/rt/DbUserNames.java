package oracle.sysman.emo.perf.metric.rt;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Date;

import oracle.sysman.emSDK.emd.dtd.Metric;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.TypeHeader;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emSDK.emd.rt.MetricCached;
import oracle.sysman.emSDK.emd.rt.MetricColType;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Class DbUserNames is the Metric for collecting user names for user-IDs.
 */
public class DbUserNames extends MetricCached
     implements DbFilterConstants
{
   private static TypeHeader s_header = new TypeHeader();

   static
   {
     s_header.addColType(
         new MetricColType("userName",
                Metric.TYPES[1], 0));

     s_header.addColType(
         new MetricColType("userIdNumber",
                Metric.TYPES[0], 0));
   }

  /**
   * Collect data for the "DB User Names" metric.
   *
   * @param collectDate the time of collection.
   * @param clientContext the object that was registered when the
   *        metric was registered for collection.
   * @return The MetricResult containing the data collected.
   * @exception Exception
   */
  protected MetricResult getData(Date collectDate, Object clientContext)
                throws Exception
  {
    Connection conn = null;
    MetricResult m=new MetricResult();
    m.setTypeHdr(s_header);

    PreparedStatement pstmt = null;
    ResultSet rs = null;
    String[] userIDList=null;


    // Any context that is not a String[] yields an empty result carrying only the header, and
    // setMetricResult is not called.
    if( clientContext == null || !(clientContext instanceof String[]))
      return m;

    userIDList = (String[]) clientContext;
    try{
       conn = (Connection)this.getCollectorThread().getConnection();

       // The query is built for exactly as many bind markers as there are IDs, and each ID is
       // bound in array order at position i+1.
       String query = SqlSQLList.getUserNamesQuery(userIDList.length);

       pstmt = conn.prepareStatement(query);
       int userID;
       for(int i=0;i<userIDList.length;i++){
          // A non-numeric ID throws NumberFormatException, which is rethrown after the finally
          // block closes the JDBC resources.
          userID = Integer.parseInt(userIDList[i]);
          pstmt.setInt(i+1,userID);
       }
       rs = pstmt.executeQuery();

       while (rs.next())
       {
          ValueRow row = addValueRow(m);
    
          row.setValue("userName",  rs.getString(1));
          row.setValue("userIdNumber",    rs.getInt(2));
       }

       setMetricResult(m);
    }
    catch (Exception e)
    {
      throw e;
    }
    finally
    {
       JDBCUtil.close(conn, pstmt, rs);
    }
    
    return m;
  }
}
