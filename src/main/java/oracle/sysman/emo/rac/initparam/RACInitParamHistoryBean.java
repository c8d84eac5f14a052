package oracle.sysman.emo.rac.initparam;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.rsc.inst.InitParametersMsg;
import oracle.sysman.db.util.GenDataObjectList;
import oracle.sysman.emo.adm.instance.initparam.InitParamHistoryBean;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * InitParamHistoryBean for the tree graphics
 * to display the RAC specific DB specific initialization parameter history
 */

public class RACInitParamHistoryBean extends InitParamHistoryBean
{

  /**
   * Hashtable having key as Instance Name and value is History save
   */
  public Hashtable m_sidHistoryTbl = new Hashtable();

  /**
   * DictionaryData for the tree map
   */
  private DictionaryData  m_hisDataTree = null;

  /**
   * The SID need to be expanded, * is for expand all
   */
  private String m_expandSid = "*";

  /**
   * HGrid column header
   */
  private oracle.sysman.db.util.GenDataObjectList m_hgridColumnHeaderData = null;

  /**
   * Constructor<br>
   */
  public RACInitParamHistoryBean()
  {
  }

  /**
   * Obtain the histroy data with a connection
   * 
   * @param conn - a connection for the db
   */
  public void init( EMConnection conn ) throws SQLException
  {
    RACInitParamHistoryInitializer.initialize( this, conn );
  }

  /**
   * Set the particular node to be expanded
   * 
   * @param sid - "*" for expand the root node
   */
  public void setExpandSid( String sid )
  {
    // Takes effect only when the tree is rebuilt. getHisDataTree keeps a tree it has already
    // built, along with that tree's expansion.
    m_expandSid = sid;
  }

  /**
   * Initialize the hierarchy data tree
   */
  public void initHisDataTree()
  {

    m_hisDataTree = new DictionaryData();
    m_hisDataTree.put( "text", "All Instances" );

    Vector sids = new Vector();
    // Keys must be mutually comparable Strings. Instances are listed in ascending order.
    sids.addAll( m_sidHistoryTbl.keySet() );
    Collections.sort( sids );

    oracle.sysman.db.util.GenDataObjectList children = new oracle.sysman.db.util.GenDataObjectList();

    // "*" expands every instance; any other value expands only the matching one. A null value
    // throws NullPointerException here.
    boolean expandAll = m_expandSid.equals( "*" );

    for ( int i = 0, size = sids.size() ; i < size ; i++ )
    {
      String sid = (String) sids.elementAt( i );
      // Each value must be a non-null ArrayList of String[]; a null list throws in getSidDataHis.
      ArrayList paramData = (ArrayList) m_sidHistoryTbl.get( sid );
      String expandable = "collapsed";
      if ( expandAll || sid.equals( m_expandSid ) )
      {
        expandable = "expanded";
      }

      children.addItem( getSidDataHis( sid, paramData, expandable ) );
    }

    // The root node is always expanded, whatever m_expandSid is.
    m_hisDataTree.put( "expandable", "expanded" );
    m_hisDataTree.put( "nodes", children );

    return;
  }

  /**
   * Get the hierarchy data tree for displaying the tree map
   * 
   * @return DictionaryData corresponds to the hierarchy, each sid is childen of
   *         All instance, paramaeter is a leaf node
   */
  public DictionaryData getHisDataTree()
  {

    // Built lazily once. Later changes to the table or to the expand sid need a direct call to
    // initHisDataTree.
    if ( m_hisDataTree == null )
    {
      initHisDataTree();
    }

    return m_hisDataTree;
  }

  /**
   * Get the DictionaryData for specified instance
   * 
   * @param sid - the sid
   * @param dataList - Arraylist of history
   * @param expandable - set expand or collapse of data
   */
  public DictionaryData getSidDataHis( String sid, ArrayList dataList,
                                       String expandable )
  {
    DictionaryData sidNode = new DictionaryData();
    sidNode.put( "text", sid );

    oracle.sysman.db.util.GenDataObjectList children = new oracle.sysman.db.util.GenDataObjectList();

    for ( int i = 0, size = dataList.size() ; i < size ; i++ )
    {
      // Each array holds name, old value and new value, so it needs at least three entries or an
      // ArrayIndexOutOfBoundsException is thrown.
      String[] his = (String[]) dataList.get( i );
      DictionaryData node = new DictionaryData();
      node.put( "text", his[0] );
      node.put( "oval", his[1] );
      node.put( "nval", his[2] );

      children.addItem( node );
    }

    sidNode.put( "nodes", children );
    sidNode.put( "expandable", expandable );

    return sidNode;
  }

  public oracle.sysman.db.util.GenDataObjectList getHGridColumnHeaderData()
  {
    // Built once using the locale at the first call. Headers are old value then new value, the
    // same order as the oval and nval keys on each leaf.
    if ( m_hgridColumnHeaderData == null )
    {
      oracle.sysman.db.util.GenDataObjectList list = new oracle.sysman.db.util.GenDataObjectList( false );

      ResourceBundle msgBundle = ResourceBundle.getBundle( InitParametersMsg.class.getName(), getLocale() );

      DictionaryData column = new DictionaryData();
      column.put( "text", msgBundle.getString( "OLD_VALUE" ) );
      list.addItem( column );

      column = new DictionaryData();
      column.put( "text", msgBundle.getString( "NEW_VALUE" ) );
      list.addItem( column );

      m_hgridColumnHeaderData = list;
    }

    return m_hgridColumnHeaderData;
  }

}
