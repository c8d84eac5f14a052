/*
 * Exposes a Vector of String[] rows to an editable two-dimensional table for choosing objects
 * whose optimizer statistics are gathered or deleted, and turns those rows into dbms_stats calls.
 * One data source works in two modes chosen by m_querySwitch: -1 shows the nine-column analyze
 * list, any other value shows a one-column include list. In analyze mode the vector's last element
 * is the whole-database target row. It is hidden when the owning AnalyzeBean reports the target as
 * not included, and shown as display row 0 when it is included. getDataAt, setDataAt, deleteDataAt
 * and getMovedObjectAt all share this display-to-vector mapping. Edits pass through setDataAt and
 * checkPercentage, getSQL builds one call per visible row, and executeSQL runs them all in a
 * single anonymous block.
 */
package oracle.sysman.emo.adm.analyze;

import java.sql.SQLException;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.alyz.AnalyzeMsg;
import oracle.sysman.db.rsc.schm.SchemaTempMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.util.jdbc.EMConnection;

/**
 *   Table data source for the analyze and include object lists.
 */

public class AnalyzeDataSource extends AbstractTwoDDataSource
{

  /**
   * These constants index the fields of a row's String[]; getDataAt shifts display column numbers
   * up by one onto them, so display column 0 reads NAME.
   */
  private static final int OWNER        = 0;      //Schema owner for target/
  private static final int NAME         = 1;      //Schema, index, or table name.
  private static final int TYPE         = 2;      //Schema, index, or table.
  private static final int METHOD       = 3;      //2 = Estimate stats, 3 = Delete stats
  private static final int SAMPLING     = 4;      //Row sampling - used if method = 2
  /**
   * Rows per paging step used by deleteRowAt; it shares the value 10 with PERCENTAGE but does not
   * index a row field.
   */
  private static final int BLOCK_SIZE   = 10;
  private static final int SCOPE        = 8;      //Collect Column statistics - all columns, specific columns, or no columns. (v9: FOR ALL COLUMNS SIZE AUTO; or FOR ALL COLUMNS SIZE 1 to set default)
  private static final int DEGREE       = 7;      //Parallel degree. (V9: DBMS_STATS.DEFAULT_DEGREE when empty)
  private static final int GRANULARITY  = 9;      //Granularity to collect statistics
  private static final int	CASCADE			= 6;			//Cascade statistics to indexes on this table
  private static final int	OPTIONS			= 5;			//Options are:  'GATHER', 'GATHER AUTO', 'GATHER STALE', 'GATHER EMPTY'
  private static final int PERCENTAGE   = 10;     //Percentage of estimate of how many rows to scan (or blocks if block-based estimate is used
  
	/**
	 * Entries line up by position with analyzeColumnNames; only index 6, the parallel-degree
	 * heading, has a non-zero type.
	 */
	private static final int[] analyzeColumnTypes =	{
				0, 
				0,
				0,
				0,
				0,
				0,
				1,
				0,
				0,
				};

	private static final int[] includeColumnTypes =	{
				0
				};

		// Column headings for the Analyze page

  private ResourceBundle m_rbAnalyze   = ResourceBundle.getBundle(AnalyzeMsg.class.getName(), getLocale());
  /**
   * These initializers use this source's own locale; the constructor then replaces both bundles
   * with ones for the bean's locale.
   */
  private ResourceBundle m_rbSchmTemp  = ResourceBundle.getBundle(SchemaTempMsg.class.getName(), getLocale());

	/**
	 * The heading arrays are static, so every instance shares them and each constructor call
	 * rewrites them for its bean's locale.
	 */
	private static final String[] analyzeColumnNames = { "Name", "Type", "Method",  "Estimate Sampling", "Gathering Statistics on Objects",
                                          "Cascade", "Parallel Degree", "Create Histograms for", "Granularity"};
		// Column headings for the Objects to include page
	private static final String[] includeColumnNames = { "Name"				};
	private	int[]		sortingStatus	=	{
								1,
								1
							};

  /**
   * -1 selects the analyze list; any other value selects the single-column include list.
   */
  private int       m_querySwitch;
  private int       m_rowCount;
	/**
	 * Each element is a String[] indexed by the field constants above; in analyze mode the last
	 * element is the database target row.
	 */
	private Vector		m_resultSet;
  private boolean       m_isPrivilegeType = true;     //used for holding the value of privilege type

  private int       m_currentRow    = 0;
  private AnalyzeBean		m_bean					= null;					//The owning bean.
  private int       m_lastIncludedPos = 0;

	public AnalyzeDataSource( Vector resultSet, int switchOn, AnalyzeBean bean)
	{
    // bean must be non-null here, since its locale is read before any field is stored.
    m_rbAnalyze  = ResourceBundle.getBundle(AnalyzeMsg.class.getName(), bean.getLocale());
    m_rbSchmTemp = ResourceBundle.getBundle(SchemaTempMsg.class.getName(), bean.getLocale());

		m_querySwitch = switchOn;
		m_resultSet		= resultSet;
    m_bean				= bean;

    // Overwriting the shared static headings means the most recently constructed instance decides
    // the language of every table's headings.
    analyzeColumnNames[0] = m_rbAnalyze.getString("STEP3E_NAME");
    analyzeColumnNames[1] = m_rbAnalyze.getString("STEP3E_TYPE");
    analyzeColumnNames[2] = m_rbAnalyze.getString("STEP3E_METHOD");
    analyzeColumnNames[3] = m_rbAnalyze.getString("STEP3E_SAMPLING");
    analyzeColumnNames[4] = m_rbAnalyze.getString("STEP3E_GATHER_OPTION");
    analyzeColumnNames[5] = m_rbSchmTemp.getString("STEP3E_CASCADE");
    analyzeColumnNames[6] = m_rbAnalyze.getString("STEP3E_DEGREE");
    analyzeColumnNames[7] = m_rbAnalyze.getString("STEP3E_SCOPE");
    analyzeColumnNames[8] = m_rbAnalyze.getString("STEP3E_GRANULARITY");
    includeColumnNames[0] = m_rbAnalyze.getString("STEP3E_NAME");
	}
	public void flush()
	{
		// After flush, any method that reads the row vector or the bean will hit a null reference,
		// so the source must not be used again.
		m_resultSet		= null;
		m_bean				= null;
	}
	public int getColumnCount()
	{
    // The count comes from the heading array in analyze mode, which gives 9 columns; the include
    // list always has exactly one.
    if ( m_querySwitch == -1 )
    {
      return analyzeColumnNames.length;
    }
    else
    {
      return 1;
    }
	}
	public int getColumnType(int col)
	{
    if ( m_querySwitch == -1 )
    {
      // col is a display column index; a value outside 0..8 throws ArrayIndexOutOfBoundsException.
      return analyzeColumnTypes[col];
    }
    else
    {
      return includeColumnTypes[col];
    }
	}
	public String[] getColumnNames()
	{
    if( m_querySwitch == -1 )
    {
      return analyzeColumnNames;
    }
    else
    {
      return includeColumnNames;
    }
	}
	public int getRowCount()
	{
    if ( (m_querySwitch == -1) &&
         (m_bean.getIfTargetIncluded() == false) )
    {
        // The last vector element is the database target row, and it is left out while the target
        // is not included.
        return ( m_resultSet.size() - 1 );
    }
    else
    {
		  return m_resultSet.size();
    }
	}
	public int getQuerySwitch()
	{
		return m_querySwitch;
	}
	/**
		*	Builds the key TYPE:OWNER.NAME for a row.
		*/
	public String getKey( Object row )
	{
		if ( row == null ) return ( null );
		String[] r = (String[])row;
    // The key sorts by type first, then owner, then name; for example {"SCOTT","EMP","TABLE"}
    // gives "TABLE:SCOTT.EMP", and include relies on this order.
    StringBuffer	key	=	new StringBuffer( r[TYPE] );
		key.append( ":" ).append( r[OWNER] );
		key.append( "." ).append( r[NAME] );
		return ( key.toString() );
	}
  public boolean contains( Object row )
  {
    // Walks every vector position from the end through getDataAt, so the hidden or remapped target
    // row is compared too.
    int	i	=	m_resultSet.size();
    String key = getKey(row);
    while( i > 0 ) {
      --i;
      String ding = getKey( getDataAt( i, -1 ) );
      if ( key.equals(ding) ) {
        return	(true);
      }
    }
    return	( false );
  }
  /**
   * Makes the row at the given offset from the first visible row current.
   */
  public boolean viewRowAt( int row )
	{
		// The offset is relative to the table's first visible row, so scrolling is applied before
		// the bounds check against the vector size.
		row += m_bean.getAnalyzeTableUI().getFirstVisibleRow();
    if ( (m_querySwitch == -1) &&
         (m_bean.getIfTargetIncluded() == true) &&
         (row != 0) && (m_currentRow == 1) )
    {
      row = row - 1;
    }
Integer r = new Integer(row);
		// A row at or past the vector size is rejected, and m_currentRow is left as it was.
		if ( ( m_resultSet == null ) || ( m_resultSet.size() <= row ) )
		{
      return ( false );
		}
		m_currentRow = row;
		return	( true );
	}
  /**
   * Removes a row from the to-be-analyzed list and returns it, or null if nothing was removed.
   * Row 0 of an included target is not removed; the target analysis is reset instead.
   */
	public Object deleteRowAt( int row )
	{
    int actualRow = row;
    if ( (m_querySwitch == -1) &&
         (m_bean.getIfTargetIncluded() == true) )
    {
      // Display row 0 is the database target and cannot be removed; its analysis code is set back
      // to "0" and null is returned.
      if ( row == 0 )
      {
        //We can't delete the 0 row - reset it.
        m_bean.setTargetAnalysis(Integer.toString(0));
        return null;
      }
      else if ( (m_currentRow == 1) && (row > 1) )
      {
        // This index is adjusted a second time inside deleteDataAt, which applies its own target
        // mapping.
        row = row - 1;
      }
    }
Integer r = new Integer(row);
		if ( ( m_resultSet != null ) && ( m_resultSet.size() > row ) )
		{
      Object theRow  = getDataAt( row, -1);
      String[] rr = (String[])theRow;
      m_bean.dbug("Deleting " + rr[2] + ":  " + rr[1]);

			deleteDataAt( row );
      m_bean.dbug("Analyze!DataSource:  row " + r.toString() + " delete successful.");
      //Change the base starting number of rows if we delete the last row on a 10 row boundary.
      if ( (actualRow >= BLOCK_SIZE) &&
           (actualRow == getRowCount()) &&
          ((actualRow % BLOCK_SIZE) == 0) )
      {
        // With 21 rows, deleting display row 20 leaves 20 rows, so the first visible row moves
        // back from 20 to 10 and the table does not show an empty page.
        m_bean.getAnalyzeTableUI().setIndexOfFirstVisibleRow(actualRow - BLOCK_SIZE);
      }
			return	( theRow );
		}
    else
    {
      m_bean.dbug("Analyze!DataSource:  row " + r.toString() + " delete failed.");
    }
		return	( null );
	}
	/**
		*	Inserts the row in key order; returns false if a row with the same key is already present.
		*/
	public boolean include( Object included )
	{
		// Keeps rows in ascending getKey order; for example, with keys B and D present, C is
		// inserted at index 1, E at index 2, and A at index 0.
		int	i	=	getRowCount();
    String key1	= null;	// Key we're trying to add to the list.
		String ding	=	null;	// Key of candidate row.
    boolean bResult = false;
    int rowMatch = 0;

    key1 = getKey(included);
		if ( key1 == null ) return ( false );
		// The scan stops at the first row whose key is greater than or equal to the new key;
		// rowMatch is then one past that row.
		while( rowMatch < i )
    {
			ding = getKey( getDataAt( rowMatch, -1 ) );
    	rowMatch++;
			if ( (ding != null) && (key1.compareTo( ding ) <= 0) )
      {
        break;
      }
		}
		// If no row was greater, the last key compared is still smaller, so rowMatch becomes i+1
		// and the row goes to index i, after every visible row.
		if ( (ding != null) && (key1.compareTo( ding ) > 0) ) rowMatch++;

		// An equal key means the row is already listed, and nothing is inserted.
		if ( (ding != null) && (key1.compareTo( ding ) == 0) )
    {
      bResult = false;  // found match
    }
    else
    {
      bResult = true;   // found not match
      // An empty list leaves ding null and rowMatch 0, so it is forced to 1 and the insert lands
      // at index 0.
      if ( rowMatch == 0)
      {
        rowMatch = 1;
        m_bean.dbug("Analyze^include -- Inserting " + key1 + " at beginning ");
      }
      else if ( rowMatch >= i )
      {
        m_bean.dbug("Analyze^include -- Inserting " + key1 + " at end (after " + getKey( getDataAt( i - 1, -1 ) ) + ")");
      }
      else
      {
        m_bean.dbug("Analyze^include -- Inserting " + key1 + " before " + getKey( getDataAt( rowMatch, -1 ) ) +
                    " and after " + getKey( getDataAt( rowMatch - 1, -1 ) ));
      }
      // In analyze mode with the target hidden, i is size-1, so inserting at index i or earlier
      // keeps the target row last.
      m_resultSet.insertElementAt( included, rowMatch-1);
    }
		return	( bResult );
	}
  /**
   * Returns the owner column of the specified row when the row has no name (a schema row),
   * otherwise null.
   */
  public String getMovedObjectAt( int row )
  {
    String[] rrr;
    // This uses the same display-to-vector mapping as getDataAt, so display row 0 reads the last
    // element when the target is included.
    if ( (m_querySwitch == -1) &&
         (m_bean.getIfTargetIncluded() == true) )
    {
      if ( row > 0 )
      {
        row = row - 1;
        rrr = (String[])m_resultSet.elementAt(row);
      }
      else
      {
        rrr = (String[])m_resultSet.elementAt(m_resultSet.size() - 1);
      }
    }
    else
    {
		  rrr   =	(String[])m_resultSet.elementAt(row);
    }
    if ( rrr[NAME] == null ) return rrr[0];
    return ( null );
  }
  public Vector getSQL()
  {
    int nRowCount = getRowCount();
    Vector vSqls = new Vector();

    // Rows are read through getDataAt with col -1, so when the target is included, index 0 is the
    // database target row and produces database_stats.
    for ( int i = 0; i < nRowCount; i++ )
    {
			StringBuffer	sSQL	=	new StringBuffer( "\n\ndbms_stats." );
			String[ ] array = (String[])getDataAt(i, -1);
			int nAnalysis = Integer.parseInt(array[METHOD]);
			String sObjType = array[TYPE].toLowerCase().trim();

      boolean bGather = true;   // false == delete stats
      boolean bGatherIndex = false;
      boolean bGatherTable = false;

      // Method code 3 deletes statistics; any other code gathers them, and only code 2 adds a
      // sampling percentage.
      if ( nAnalysis == 3 )
      {
			  sSQL.append("delete_");
        bGather = false;
      }
      else
      {
        sSQL.append("gather_");
      }
      if ( (i == 0) &&
           (m_bean.getIfTargetIncluded() == true) )
      {
        sSQL.append("database_stats(");
      }
      else
      {
  			// Schema rows take the schema name from the NAME field; table and index rows write
  			// OWNER and NAME separately.
  			if ( sObjType.equals("schema") )
        {
          sSQL.append("schema_stats( \nownname=> '");
          sSQL.append(escapeLiteral(array[NAME])).append("'");
        }
        else
        {
          String sOwner = array[OWNER].trim();
          String sName  = array[NAME].trim();
          if ( sObjType.startsWith("table") )
          {
            sSQL.append("table_stats( \nownname=> '").append(escapeLiteral(sOwner));
            sSQL.append("', \ntabname=> '");
            bGatherTable = true;
          }
          else if ( sObjType.startsWith("index") )
          {
            sSQL.append("index_stats( ownname=> '").append( escapeLiteral(sOwner) );
            sSQL.append("', \nindname=> '");
            bGatherIndex = true;
          }
          // A name of the form "EMP:P1" is split into tabname 'EMP' and partname 'P1'; a name
          // without a colon is used whole.
          int nPartition = sName.indexOf(":");
          if ( nPartition == -1 )
          {
            sSQL.append(escapeLiteral(sName)).append("'");
          }
          else
          {
						String	sPartitionName	=	sName.substring( nPartition + 1 );
						sName	=	sName.substring( 0, nPartition );
						sSQL.append(escapeLiteral(sName)).append("', \npartname=> '");
						sSQL.append( escapeLiteral(sPartitionName) ).append("'");
        	}
        }
		  }
      if ( bGather )
      {
       	// A blank percentage becomes AUTO_SAMPLE_SIZE, and a digits-only value such as "20" is
       	// written unquoted as 20.
       	if ((nAnalysis == 2) && (array[PERCENTAGE] != null) )
        {
					sSQL.append(", \nestimate_percent=> ");
          if ( array[PERCENTAGE].trim().length() == 0 )
          {
           	sSQL.append("DBMS_STATS.AUTO_SAMPLE_SIZE");
          }
          else
          {
            sSQL.append(numericLiteral(array[PERCENTAGE].trim()));
          }
        }
			}
      // Index calls take only the owner, the name, the partition and estimate_percent; clearing
      // bGather skips every later parameter.
      if ( bGatherIndex )
      {
        bGather = false;
      }
    	if ( (bGather) && (array[GRANULARITY] != null ) )
      {
        sSQL.append(", \ngranularity=> '");
				sSQL.append(escapeLiteral(array[GRANULARITY].toUpperCase()));
       	sSQL.append("'");
      }
      if ( (bGather) && (array[SAMPLING] != null) &&
           ( (array[SAMPLING].equalsIgnoreCase("ROW") ) || (array[SAMPLING].equalsIgnoreCase("BLOCK")) )
         )
      {
        // TRUE is written only for the exact text "Block"; any other accepted spelling of row or
        // block writes FALSE.
        if ( array[SAMPLING].equals("Block") )
        	sSQL.append(", \nblock_sample=> TRUE");
				else
					sSQL.append(", \nblock_sample=> FALSE");
      }
			if ( (bGather) && (array[CASCADE] != null) && 
							( (array[CASCADE].equalsIgnoreCase("Yes")) ||  (array[CASCADE].equalsIgnoreCase("No")) ) )
			{
				if (array[CASCADE].equalsIgnoreCase("Yes")) 
					sSQL.append(", \ncascade=> TRUE");
				else
					sSQL.append(", \ncascade=> FALSE");
			}
			// Degree is added only when the bean says degree applies; "0.0" adds nothing, and a
			// blank value adds DEFAULT_DEGREE only on version 9 or higher.
			if ( bGather && m_bean.getCurrentDegreeApplied() )
			{
				if ((array[DEGREE] != null) && (array[DEGREE].trim().length() != 0))
				{
					if (!array[DEGREE].trim().equals("0.0"))
					{
						sSQL.append(", \ndegree=> ");
						sSQL.append(numericLiteral(array[DEGREE].trim()));
					}
        }
        else
        {
          if (m_bean.getIfVersion9OrHigher())
          {
            sSQL.append(", \ndegree=> ").append("DBMS_STATS.DEFAULT_DEGREE");
          }
				}
			}
			// A scope starting with ALL gives 'FOR ALL COLUMNS SIZE AUTO' on version 9 or higher
			// and 'FOR ALL COLUMNS SIZE 1' on earlier versions; any other scope is inserted
			// upper-cased after FOR ALL.
			if ( bGather && (array[SCOPE] != null) )
			{
        sSQL.append(", \nmethod_opt=> 'FOR ALL ");
				if (array[SCOPE].toUpperCase().trim().startsWith("ALL"))
						sSQL.append("COLUMNS");
				else
					sSQL.append(escapeLiteral(array[SCOPE].toUpperCase()));
        if (m_bean.getIfVersion9OrHigher())
        {
          sSQL.append(" SIZE AUTO");
         sSQL.append("'");
				}
        else
        {
          sSQL.append(" SIZE 1");
          sSQL.append("'");
        }
			}
			// Table calls stop here, so the options parameter is written only for schema and
			// database calls.
			if ( bGatherTable ) bGather = false;
			if ( bGather && (array[OPTIONS] != null) &&
					( (array[OPTIONS].equalsIgnoreCase("Gather Stale")) ||
 						(array[OPTIONS].equalsIgnoreCase("Gather All")) ||
 						(array[OPTIONS].equalsIgnoreCase("Gather Auto")) ||
 						(array[OPTIONS].equalsIgnoreCase("Gather Empty")) )
				)
			{
				// "Gather All" maps to the option 'GATHER'; the other three accepted choices are
				// passed upper-cased.
				if (array[OPTIONS].equalsIgnoreCase("Gather All"))
					sSQL.append( ", \noptions=> 'GATHER'" );
				else
				{
					sSQL.append(", \noptions=> '").append(escapeLiteral(array[OPTIONS].toUpperCase()));
					sSQL.append("'");
				}
  		}
      // Drop a comma that directly follows the opening parenthesis (database_stats has no leading parameter)
      int nCut = sSQL.toString().indexOf("(,");
      // database_stats has no leading argument, so its first parameter leaves "(," behind, for
      // example "database_stats(, \nestimate_percent=> ..."; the comma is replaced by a space.
      if ( nCut != -1 )
      {
        sSQL.setCharAt(nCut + 1, ' ');
      }
			sSQL.append( ");" );
      m_bean.dbug("Analyze^SQL:  " + sSQL.toString());
			vSqls.addElement(sSQL.toString());
		}
		return ( vSqls );
  }
  /*
   * Runs all statements from getSQL() in one begin/end block.
   * Returns null on success, otherwise an error report.
   */
	public String executeSQL( oracle.sysman.util.jdbc.EMConnection db_con )
  {

    // getSQL supplies one statement per visible row, each already ending in ";", so they can be
    // joined directly inside begin and end.
    Vector vSqls = getSQL();
    int nCount = vSqls.size();
    boolean bError = true;
    StringBuffer sSql = new StringBuffer("\nbegin");
    StringBuffer sError = new StringBuffer();
    for ( int i = 0; i < nCount; i++ )
    {
      sSql.append( (String)vSqls.elementAt(i) );
    }
    sSql.append( "\nend;" );
    m_bean.dbug("Data source sql=" + sSql.toString());
    try
    {
      // The whole block runs as one executeDDL call, so a failure in any statement is reported for
      // the whole block.
      db_con.executeDDL( sSql.toString() );
      bError = false;
    }
    catch ( SQLException e )
    {
      // The error report includes the complete block text, the driver message and the SQLState.
      sError.append( "\n" ).append( sSql );
			sError.append( "\nError: " ).append( e.getMessage() );
			sError.append( "\nSQL state: " ).append( e.getSQLState() );
      return sError.toString();
    }
    return null;
  }
	public void dumpData()
	{
    StringBuffer sb1 = new StringBuffer("");
      int i = 0;
      int j = 0;
      m_bean.dbug("==");

      m_bean.dbug("== Row  Options       Cascade  Granularity  Scope    Sample  Method    Key");
      m_bean.dbug("== -----------------------------------------------------------------------------------------");
      // Prints one debug line per visible row and marks the current row with '>' in place of the
      // left padding.
      for (i = 0; i < getRowCount(); i++)
      {
        StringBuffer line = new StringBuffer(Integer.toString(i)); //leading space

        while ( line.length() < 4 )
        {
          line.insert(0, ' ');
        }
        if ( i == getCurrentRow() ) line.setCharAt(0, '>');
	        sb1.append("\n==").append(line).append("  ");
        // Columns are walked from last to first, and each case pads its text to a fixed width so
        // the values line up under the header.
        for (j = getColumnCount() - 1; j >= 0; j--)
        {
          line.setLength(0);
          switch ( j )
          {
            case SAMPLING:
              if ( ((String)getDataAt(i, j)).equals("Yes") )
              {
                sb1.append("Block   ");
              }
              else
              {
                sb1.append("Row     ");
              }
              break;
            // Degree is left out of the dump.
            case DEGREE:
              break;
            case CASCADE:
              if ( ((String)getDataAt(i,j)).equals("Yes") )
              {
                sb1.append("Yes      ");
              }
              else
              {
                sb1.append("No       ");
              }
              break;
            case NAME:
              String ding = getKey( getDataAt( i, -1 ) );
              if ( ding != null ) sb1.append( ding );
              break;
						case METHOD:
							line.append((String)getDataAt(i,j));
							while ( line.length() < 10 )
							{
								line.append(' ');
							}
							sb1.append(line);
							break;
						case SCOPE:
							line.append((String)getDataAt(i,j));
							while ( line.length() < 9 )
							{
								line.append(' ');
							}
							sb1.append(line);
							break;
						case GRANULARITY:
							line.append((String)getDataAt(i,j));
							while ( line.length() < 13 )
							{
								line.append(' ');
							}
							sb1.append(line);
							break;
						case OPTIONS:
							line.append((String)getDataAt(i,j));
							while ( line.length() < 14 )
							{
								line.append(' ');
							}
							sb1.append(line);
							break;
						default:
          }
        }
      }
      m_bean.dbug(sb1.toString());
      m_bean.dbug("==");
	}
	/**
		*	Deletes the row at the specified index.
		*/
	public void deleteDataAt( int row )
	{
   // Display row 0 with the target included removes the last vector element, the target row; any
   // other row n removes element n-1.
   if ( (m_querySwitch == -1) &&
         (m_bean.getIfTargetIncluded() == true) )
    {
      if ( row > 0 )
      {
        row = row - 1;
        m_resultSet.removeElementAt( row );
      }
      else
      {
        m_resultSet.removeElementAt(m_resultSet.size() - 1);
      }
    }
    else
    {
		  m_resultSet.removeElementAt( row );
    }
  }
	public Object getDataAt( int row, int col )
	{
    String[] rrr;
    // When the target is included, display row 0 is the last vector element and display row n is
    // element n-1; otherwise display rows match vector indexes directly.
    if ( (m_querySwitch == -1) &&
         (m_bean.getIfTargetIncluded() == true) )
    {
      if ( row > 0 )
      {
        row = row - 1;
        rrr = (String[])m_resultSet.elementAt(row);
      }
      else
      {
        rrr = (String[])m_resultSet.elementAt(m_resultSet.size() - 1);
      }
    }
    else
    {
		  rrr   =	(String[])m_resultSet.elementAt(row);
    }
    // col -1 returns the whole row array, which is how getKey, include and getSQL read rows.
    if ( ( col == -1 ) || ( rrr == null ) ) return rrr;
    // Display columns start at NAME because the owner has no column of its own; PERCENTAGE is
    // passed through unshifted so callers can read it directly.
    if ( col != PERCENTAGE) col++;
		// The name column shows "SCOTT.EMP" when an owner is set, and only the name otherwise.
		if (col == NAME && rrr[NAME] != null)
    {
      if (rrr[OWNER] != null && rrr[OWNER].trim().length() > 0)
      {
        return ( new StringBuffer( rrr[OWNER] ).append( "." ).append( rrr[NAME] ).toString() );   //Return "Owner.Name"
      }
      else
      {
				return ( rrr[NAME] );
      }
    }
    // The method code must parse as an integer for every cell, so a row with a non-numeric METHOD
    // throws NumberFormatException here.
    int nAnalysis = Integer.parseInt(rrr[METHOD]);
    if ( col == METHOD && rrr[METHOD] != null )
    {
      StringBuffer sb = new StringBuffer(m_bean.convertAnalysisToText(nAnalysis));
      // Estimate rows show their percentage, for example "<method text> 20%"; a null or " "
      // percentage, which is the marker checkPercentage leaves, shows "Default".
      if ( nAnalysis == 2 )
      {
        if ( (rrr[PERCENTAGE] != null) && !(rrr[PERCENTAGE].equals(" ")) )
          sb.append(" ").append(rrr[PERCENTAGE]).append("%");
        else
          sb.append(" ").append("Default");
      }
      return(sb.toString());
    }
    // Rows that delete statistics show only their type; every other cell is blank.
    if ( (nAnalysis == 3) && (col != TYPE) )
    {
      return ( " " );
    }
    else if ( (col == SAMPLING) && (rrr[SAMPLING] != null) )
    {
      // Sampling applies only to estimate rows, so other methods show a blank.
      if (nAnalysis != 2 )
      {
       return ( " " );
      }
    }
    // Missing values display as a single space rather than null.
    if ( rrr[col] == null )
    {
      return ( " " );
    }
    else
    {
			return ( rrr[col].trim() );
		}
	}
	private static String escapeLiteral(String value)
	{
		// Single quotes are doubled so the value can sit inside a quoted SQL literal, for example
		// O'BRIEN becomes O''BRIEN; null is returned unchanged.
		if ( value == null ) return value;
		StringBuffer sb = new StringBuffer(value.length());
		for ( int k = 0; k < value.length(); k++ )
		{
			char c = value.charAt(k);
			sb.append(c);
			if ( c == '\'' ) sb.append('\'');
		}
		return sb.toString();
	}
	/**
	 * A value made only of digits and periods, such as 12.5, is returned as is; anything else,
	 * including an empty string, is quoted, so abc becomes 'abc' and an empty string becomes ''.
	 */
	private static String numericLiteral(String value)
	{
		boolean bNumeric = value.length() > 0;
		for ( int k = 0; bNumeric && k < value.length(); k++ )
		{
			char c = value.charAt(k);
			bNumeric = Character.isDigit(c) || c == '.';
		}
		if ( bNumeric ) return value;
		return "'" + escapeLiteral(value) + "'";
	}
	private String checkPercentage(String method, String value, boolean isTarget)
	{
    // Each rejection stores the same message, which shows the bean's default estimate in
    // parentheses.
    StringBuffer error = new StringBuffer();
    error.append(" (").append(m_bean.getDefaultEstimate()).append("%)");
    // A blank percentage on an estimate row is replaced by the bean's default; for other methods
    // the blank value is kept.
    if ( (value == null) || (value.trim().length() <= 0)  )
    {
      if ( method != null )
      {
        int nAnalysis = Integer.parseInt(method);
        if ( nAnalysis == 2 )
        {
          m_bean.setError(error.toString());
          value = m_bean.getDefaultEstimate();
			  }
      }
      return value;
    }
    // A percentage is kept only for method code 2; for any other method it is cleared to null.
    if ( (method == null) || (Integer.parseInt(method) != 2) )
    {
      m_bean.setError(error.toString());
      return null;
    }
    m_bean.dbug("Analyze^checkPercentage value = '" + value + "'");
    // The value must lie in the range (0, 100]; for example 150 stores " ", which later shows as
    // Default and produces AUTO_SAMPLE_SIZE in getSQL.
    double dValue = Double.parseDouble(value);
    if ( !((dValue > 0) && (dValue <= 100)) )
    {
      m_bean.setError(error.toString());
      return " ";
    }
    return value;
	}
	public void setDataAt( int row, int col, Object obj )
	{
    boolean isTarget = false;
    // Display row 0 with the target included writes to the last vector element; unlike getDataAt,
    // col is used directly as a row-field index without a shift.
    if ( (m_querySwitch == -1) &&
         (m_bean.getIfTargetIncluded() == true) )
    {
      if ( row > 0 )
      {
        row = row - 1;
      }
      else
      {
        row = m_resultSet.size() - 1;
        isTarget = true;
      }
    }
		String[]	rrr	  = (String[])m_resultSet.elementAt( row );
    if ( col == METHOD )
    {
      // Changing the method also revalidates the stored percentage, so switching away from
      // estimate clears it.
      rrr[METHOD] = m_bean.convertTextToAnalysis((String)obj);
      rrr[PERCENTAGE] = checkPercentage(rrr[METHOD], rrr[PERCENTAGE], isTarget);
    }
    else if ( col == PERCENTAGE )
    {
      rrr[PERCENTAGE] = checkPercentage(rrr[METHOD], (String)obj, isTarget);
    }
		else
		{
			rrr[col] = (String)obj;
    }
		// The array is changed in place, so storing it back at the same index leaves the vector
		// holding the same element.
		m_resultSet.setElementAt( rrr, row );
	}
	public void setImageAt( String file, int row, int col )
	{
	}
	public String getImageAt( int row, int col )
	{
		return (null);
  }
  public boolean isReadOnly( int row, int col)
  {
    // Every path returns true, so no cell is editable through this method; the CASCADE branch only
    // logs the value it reads before returning.
    if ( col == CASCADE )      //Degree info
		{
      String v = (String)getDataAt(row, TYPE);
      m_bean.dbug("Analyze^isReadOnly DataType = " + v);
      //If the type is TABLE or INDEX, leave Degree as read-only.
      if ( (v.equals("TABLE")) ||
           (v.startsWith("INDEX"))
         )
        return true;
    }
    if ( col == METHOD )
    {
      return true;
    }
    return true;
	}
  public boolean isColumnHidden( int row, int col)
  {
    return false;
  }

	private boolean objectToBoolean( Object value )
	{
    // Accepts a Boolean, a non-zero Integer, or text equal to "true" or "on" ignoring case; any
    // other value is false.
    if ( value instanceof Boolean )					//You get boolean
      return	( ((Boolean)value).booleanValue() );
		if ( value instanceof Integer )	//Non-zero Integer means true.
			return	( ((Integer)value).intValue() != 0 );

		String	sValue	=	value.toString();				//or its String representation.

    return	( sValue.equalsIgnoreCase( "true" ) || sValue.equalsIgnoreCase( "on" ) );
	}
	public String[]	getEnumValues( int col )
	{
    // Only the method and gather-option columns offer a choice list; for any other column, null
    // means no list.
    if ( col == METHOD )   //Method info
		{
      return m_bean.getMethods();
		}
		else if ( col == OPTIONS )  //Gather options
		{
			return m_bean.getGatherOptions();
		}
		return null;
	}
  /**
   * @return Returns the currentRow.
   */
  public int getCurrentRow() {
    return m_currentRow;
  }
  /**
   * @param r The currentRow to set.
   */
  public void setCurrentRow(int r) {
    m_currentRow = r;
  }
}
