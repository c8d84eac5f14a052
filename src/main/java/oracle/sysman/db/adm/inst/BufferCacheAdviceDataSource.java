/*
 * Supplies the data for a single-curve line graph of buffer cache advice. populate reads the
 * instance's db_block_size, loads the matching rows of v$db_cache_advice into result, and derives
 * the current cache size in MB. That size, with a read factor of 1, becomes the highlight point.
 * The graph callbacks read x from each row's size_for_estimate and y from its
 * estd_physical_read_factor, and titles and tooltips come from the locale's MemoryMsg bundle.
 * populate must run before the other getters, because result stays null until it does.
 */
package oracle.sysman.db.adm.inst;

import java.awt.Color;
import java.awt.geom.Point2D;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.SQLException;
import java.text.DecimalFormat;
import java.text.FieldPosition;
import java.text.Format;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.db.adm.util.LineGraphDataSource;
import oracle.sysman.db.rsc.inst.MemoryMsg;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

class BufferCacheAdviceDataSource extends LineGraphDataSource {
	
    // Result of the query.
    private List result = null;

    // Initial value of the default db cache size.
    private float db_cache_size_MB = 0;
    
    // Db cache size as it was when the data source was populated.
    private float originalDBCacheSizeMB = 0;

    // Initial value of the estd_physical_read_factor param.
    private float physicalReadFactor = 1;

    // Message bundle.
    private ResourceBundle msgBundle;

    // Column indexes in the query result.
    private static final int SIZE_FOR_ESTIMATE = 2;
    /**
     * Indexes follow the six-column select list in populate: name 0, block_size 1,
     * size_for_estimate 2, buffers_for_estimate 3, estd_physical_read_factor 4,
     * estd_physical_reads 5. Reordering that query means updating these constants.
     */
    private static final int ESTD_PHYSICAL_READ_FACTOR = 4;

    private static final int DB_BLOCK_BUFFERS_INDEX = 1;

    // Constants of sub cache indexes.
    static final int DB_2K_CACHE_SIZE = 0;
    static final int DB_4K_CACHE_SIZE = 1;
    static final int DB_8K_CACHE_SIZE = 2;
    static final int DB_16K_CACHE_SIZE = 3;
    static final int DB_32K_CACHE_SIZE = 4;
    static final int DB_KEEP_CACHE_SIZE = 5;
    static final int DB_RECYCLE_CACHE_SIZE = 6;
    /**
     * Slots 0 to 7 index the eight-element byte array returned by querySubCacheSizes, which is why
     * the values must stay contiguous and below 8.
     */
    static final int DB_CACHE_SIZE = 7;
    
    /**
     * Shared by logStackTrace, including calls from the static querySubCacheSizes.
     */
    private static Category s_log = Category.getInstance("em.db.perf.sga");

    /**
     * The bundle is resolved once per instance and serves every axis title, legend and tooltip
     * string.
     */
    BufferCacheAdviceDataSource(Locale locale) {
	// MemoryMsg's name is the bundle base name.
	msgBundle = ResourceBundle.getBundle(
			MemoryMsg.class.getName(), locale);
    }
	
    /**
    Internal use only. Initialize db_cache_size_MB.
    */
    private void initCacheSize (EMConnection connection, int db_block_size) {
	// Reset first so that a failed query leaves 0 instead of a value from an earlier populate.
	db_cache_size_MB = 0;
        try {
	    // The result is null when the query fails or db_cache_size is zero or missing, which
	    // selects the db_block_buffers fallback below.
	    long subCacheSizes[] = querySubCacheSizes (connection, db_block_size);
            if( subCacheSizes == null ) {
                // No usable db_cache_size, derive the size from db_block_buffers
                String temp = connection.getDatabaseParameter("db_block_buffers");
                int db_block_buffers = Integer.valueOf(temp).intValue();
                // The float cast comes before the multiply, so the int product cannot overflow.
                // For example, 1000 buffers of 8192 bytes gives 8192000 / 1024 / 1024 = 7.8125 MB.
                db_cache_size_MB = (db_block_buffers * (float) db_block_size/1024f)/1024f;
            } else {
                // Converts bytes to MB, for example 67108864 / 1024 / 1024 = 64.0.
                db_cache_size_MB = subCacheSizes[DB_CACHE_SIZE]/1024f/1024f;
            }
        } catch (SQLException e) {
            // The error is only logged, and the size keeps the 0 set above.
            logStackTrace (e);
        }
        
        // Snapshot taken before any setHighlightPoint call, so getOriginalDBCacheSizeMB keeps
        // reporting the populated size after the user moves the highlight.
        originalDBCacheSizeMB = db_cache_size_MB;
    }
    
    public float getOriginalDBCacheSizeMB() {
        return originalDBCacheSizeMB;
    }

    /**
    Populate the buffer cache advice data source.
    */
    void populate (EMConnection connection) {
        // Remains 0 if reading the parameter fails, and initCacheSize then receives 0.
        int db_block_size = 0;

	try {
            String temp = connection.getDatabaseParameter("db_block_size");
            db_block_size = Integer.valueOf(temp).intValue();

            // Filtering on the default block size keeps only one pool's advice rows, so all points
            // belong to the single curve.
            String sql = new StringBuffer()
		.append("SELECT name, block_size, size_for_estimate, buffers_for_estimate, ")
                .append(" estd_physical_read_factor, estd_physical_reads ")
		.append("FROM v$db_cache_advice ")
		.append(" WHERE block_size = ")
		.append(db_block_size)
		.toString();

	    // The column count 6 must match the select list, and each element of result is then a
	    // String[] of that length.
	    result = connection.executeQuery(sql, 6);
        }
        catch (SQLException e) {
            // An empty list gives zero points, and isAdviceAvailable then returns false instead of
            // failing on null.
            result = new ArrayList();
            logStackTrace (e);
        }

	// Initialize db_cache_size_MB.
	initCacheSize (connection, db_block_size);

        // Initialize default higlight point.
        setOriginalHighlightPoint (getHighlightPoint ());
    }
	
    /**
    Check if all of the advice data is available to make the graph.
    */
    public boolean isAdviceAvailable () {
	// With no rows there is nothing to graph.
	int rowCount = result.size ();
	if( rowCount == 0 ) {
	    return false;
	}
	for( int i=0; i<rowCount; ++i ) {
	    String[] row = (String[])result.get(i);
	    // A single row without a read factor makes the whole graph unavailable.
	    String s = row[ESTD_PHYSICAL_READ_FACTOR];
	    if( s == null || s.equals("") ) {
		return false;
	    }
	}
	return true;
    }

    public int getCurveCount () {
        return 1;
    }

    /**
     * curveIndex is ignored because getCurveCount reports one curve.
     */
    public int getPointCount (int curveIndex) {
	return result.size();
    }

    public float getCurveX (int curveIndex, int pointIndex) {
        String[] row = (String[])result.get(pointIndex);
        String s = row[SIZE_FOR_ESTIMATE];
	float f = 0.0f;
	try {
	    // A value that fails to parse is plotted as 0.0.
	    f = Float.valueOf (s).floatValue ();
	}
	catch (NumberFormatException e) {}
        return f;
    }

    public float getCurveY (int curveIndex, int pointIndex) {
        String[] row = (String[])result.get(pointIndex);
        // getToolTip treats a factor of 1.0 as no change from the current cache size.
        String s = row[ESTD_PHYSICAL_READ_FACTOR];
	float f = 0.0f;
	try {
	    f = Float.valueOf (s).floatValue ();
	}
	catch (NumberFormatException e) {}
        return f;
    }

    public Color getCurveColor (int curveIndex) {
        return Color.blue;
    }

    public Point2D getHighlightPoint () {
	// x is the cache size in MB; y starts at 1, the read factor at the current size, until
	// setHighlightPoint changes it.
	return new Point2D.Float (db_cache_size_MB, physicalReadFactor);
    }

    public void setHighlightPoint (float x, float y) {
	// Only the highlight moves; originalDBCacheSizeMB is left as populate set it.
	db_cache_size_MB = x;
	physicalReadFactor = y;
    }

    public Color getHighlightColor () {
	return Color.magenta;
    }

    public Format getXAxisFormat () {
        // Shows at most one decimal, for example 7.8125 becomes 7.8.
        return new DecimalFormat ("####.#");
    }

    public Format getYAxisFormat () {
	// Precision depends on the first row's factor. For example, 1.005 gets four decimals, 1.05
	// gets three and 1.5 gets two. The result must hold at least one row.
	float firstY = getCurveY(0, 0);
	if( firstY < 1.01 ) {
	    return new DecimalFormat ("#0.0000");
	}
	if( firstY < 1.1 ) {
	    return new DecimalFormat ("#0.000");
	}
	return new DecimalFormat ("#0.00");
    }

    public String getChartTitle () {
        return null;
    }

    public String getXAxisTitle () {
        return msgBundle.getString ("CACHEADVICE_XAXIS_TITLE");
    }

    public String getYAxisTitle () {
        return msgBundle.getString ("CACHEADVICE_YAXIS_TITLE");
    }

    public String getCurveLegend (int curveIndex) {
        return msgBundle.getString ("CACHEADVICE_CURVE_LEGEND");
    }

    public String getHighlightPointLegend () {
        return msgBundle.getString ("CACHEADVICE_HIGHLTPT_LEGEND");
    }

    public String getToolTip (int curveIndex, float x, float y) {
	// Turns the factor into a percent change: 1.25 becomes 25, an increase, and 0.9 becomes -10, a
	// decrease.
	y = (y-1)*100;
        StringBuffer strx = new StringBuffer();
        Format formatX = getXAxisFormat();
	formatX.format (new Double(x), strx, new FieldPosition (0));
        StringBuffer stry = new StringBuffer();
        Format formatY = getYAxisFormat();
	// Only the magnitude is formatted, because the choice of message below carries the direction.
	formatY.format (new Double (Math.abs(y)), stry, new FieldPosition (0));

	String tooltipFmt;
	// The tolerance absorbs float rounding, so a factor of exactly 1 reads as unchanged.
	if( Math.abs(y) < 0.00001 ) {
	    tooltipFmt = msgBundle.getString ("CACHEADVICE_TOOLTIP_UNCHANGED");
	}
	else if( y > 0 ) {
	    tooltipFmt = msgBundle.getString ("CACHEADVICE_TOOLTIP_INCREASE");
	}
	else {
	    tooltipFmt = msgBundle.getString ("CACHEADVICE_TOOLTIP_DECREASE");
	}

	// {0} receives the formatted cache size and {1} the formatted percentage.
	return MessageFormat.format (tooltipFmt, strx, stry);
    }

    /**
     * Returns sizes in bytes indexed by the DB_*_CACHE_SIZE constants. It returns null when the
     * query fails or db_cache_size is zero or absent.
     */
    static long[] querySubCacheSizes( EMConnection connection, int db_block_size ) {
        // NOTE return values is in unit of bytes.
        long subCacheSizes[] = { 0, 0, 0, 0, 0, 0, 0, 0 };
        // The LIKE pattern covers db_cache_size, the db_Nk_cache_size parameters,
        // db_keep_cache_size and db_recycle_cache_size.
        String sql = "SELECT name, value FROM v$parameter WHERE name like 'db%cache_size'";

        try {
            List result = connection.executeQuery( sql, 2 );
            int rowCount = result.size();

            for( int i=0; i<rowCount; ++i ) {
                String[] row = (String[])result.get(i);
                String name = row[0];
                String value = row[1];
                long longValue = new Long( value ).longValue(); // NOTE: keep bytes.

                // The sub cache matching db_block_size is ignored here;
                // it is taken from db_cache_size below.
                if (name.equals("db_2k_cache_size")) {
                    // For example, with db_block_size 8192 the db_8k_cache_size row is skipped
                    // here, and slot 2 is filled from db_cache_size instead.
                    if( db_block_size != 2048 ) subCacheSizes[DB_2K_CACHE_SIZE] = longValue;         
                }
                else if (name.equals("db_4k_cache_size")) {
                    if( db_block_size != 4096 ) subCacheSizes[DB_4K_CACHE_SIZE] = longValue; 
                }
                else if (name.equals("db_8k_cache_size")) {
                    if( db_block_size != 8192 ) subCacheSizes[DB_8K_CACHE_SIZE] = longValue; 
                }
                else if (name.equals("db_16k_cache_size")) {
                    if( db_block_size != 16384 ) subCacheSizes[DB_16K_CACHE_SIZE] = longValue; 
                }
                else if (name.equals("db_32k_cache_size")) {
                    if( db_block_size != 32768 ) subCacheSizes[DB_32K_CACHE_SIZE] = longValue; 
                }
                else if (name.equals("db_cache_size")) {

                    // A zero db_cache_size is treated as unavailable.
                    if( longValue==0 ) {
                        // Returning early discards any slots already filled from earlier rows.
                        return null;
                    }

                    subCacheSizes[DB_CACHE_SIZE] = longValue; 
                    // Copies the default cache into the slot for its own block size, for example
                    // 16384 fills slot 3.
                    switch( db_block_size ) {
                        case 2048:
                            subCacheSizes[DB_2K_CACHE_SIZE] = longValue;         
                            break;
                        case 4096:
                            subCacheSizes[DB_4K_CACHE_SIZE] = longValue;         
                            break;
                        case 8192:
                            subCacheSizes[DB_8K_CACHE_SIZE] = longValue;         
                            break;
                        case 16384:
                            subCacheSizes[DB_16K_CACHE_SIZE] = longValue;         
                            break;
                        case 32768:
                            subCacheSizes[DB_32K_CACHE_SIZE] = longValue;         
                            break;
                        default:
                            // other block sizes are silently ignored
                            break;
                    }
                }
                else if (name.equals("db_keep_cache_size")) {
                    subCacheSizes[DB_KEEP_CACHE_SIZE] = longValue;         
                }
                else if (name.equals("db_recycle_cache_size")) {
                    subCacheSizes[DB_RECYCLE_CACHE_SIZE] = longValue;         
                }
            }
        }
        catch( SQLException e ) {
            logStackTrace( e );
            // Callers treat null as no usable size.
            return null;
        }

        // The normal db_cache value should be > 0.
        if (subCacheSizes[DB_CACHE_SIZE]==0) {
            // Also covers a result that has no db_cache_size row at all.
            return null;
        }

        return subCacheSizes;
    }

    protected final static void logStackTrace(Throwable t) {
      // Collects the full stack trace into one string, so it lands in a single error log entry.
      StringWriter stack = new StringWriter(1000);
      t.printStackTrace(new PrintWriter(stack));

      // use error level
      s_log.error(stack.toString());
    }

}
