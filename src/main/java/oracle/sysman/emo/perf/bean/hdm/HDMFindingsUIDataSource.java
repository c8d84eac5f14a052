/*
 * Adapts the findings data source to a three-column table: formatted impact, the finding message
 * as a link, and a recommendation summary built from UI beans. Values come from the wrapped
 * HDMFindingsDataSource, whose current sort order decides row order. setContextPath and setTaskID
 * must be called before getUrlAt builds links, and setIsEm2goApp(true) turns all links off. The
 * repository flag, fixed at construction, adds paging and task parameters to each link.
 */
package oracle.sysman.emo.perf.bean.hdm;

import java.util.HashMap;
import java.util.ResourceBundle;

import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.StyledTextBean;
import oracle.cabo.ui.beans.layout.FlowLayoutBean;
import oracle.cabo.ui.beans.layout.SpacerBean;
import oracle.cabo.ui.beans.layout.StackLayoutBean;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.util.jdk.URLUtil;

public class HDMFindingsUIDataSource
  extends SimpleTableUIDataSource
{
              /**
               * Same object handed to the superclass, kept under its own type so rows and
               * recommendation lists can be read directly.
               */
              HDMFindingsDataSource m_hdmFindingsDataSource;
              private String[] ColumnNames;
              private String m_contextPath = null;
              private String m_targetName = null;
              private String m_targetType = null;
              /**
               * Sent only with repository links; stays "-1" unless setTaskID is called.
               */
              protected String m_taskID = "-1";
              private boolean m_bFromRepository;

              private boolean isEm2go = false;

              /**
               * Indexed by table column 0 to 2, in the same order as ColumnNames.
               */
              private static final int[] columnTypes =
                  {
                  1,      // impact
                  100,    // finding message (link)
                  108,    // recommendation summary (UI node)
                  };


              /**
               * constructors.  just construct super with the given TwoDDataSource
               */
              public HDMFindingsUIDataSource(HDMFindingsDataSource hdmFindingsDataSource,  ResourceBundle rb)
              {
                      this(hdmFindingsDataSource, rb, false);
              }

              public HDMFindingsUIDataSource(HDMFindingsDataSource hdmFindingsDataSource,  ResourceBundle rb, boolean bFromRepository)
              {
                      super(hdmFindingsDataSource);
                      m_hdmFindingsDataSource = hdmFindingsDataSource;
                      // Resets the inherited first-visible-row index so the table starts at row 0.
                      indexOfFirstVisibleRow = 0;
                      initColumnNames(rb);
                      m_bFromRepository = bFromRepository;
              }

              public void setContextPath(String cp)
              {
                      m_contextPath = cp;
              }

              public void setTargetName(String targetName)
              {
                      m_targetName = targetName;
              }

              public void setTargetType(String targetType)
              {
                      m_targetType = targetType;
              }
              
              public void setTaskID(String taskID)
              {
                      m_taskID = taskID;
              }

              private void initColumnNames(ResourceBundle rb)
              {
                      // Header order must match columnTypes and the column numbers used in
                      // getDataAt; a missing key makes getString throw MissingResourceException.
                      ColumnNames=new String[]{
                                          rb.getString("IMPACT_TABLE_COL_HEADER")             ,
                                          rb.getString("FINDING_TABLE_COL_HEADER")         ,
                                          rb.getString("RECOMMENDATION_SUMMARY_TABLE_COL_HEADER")    };
              }

              /**
               * return's the type of Column values rendered by the table
               */
              public int getColumnType(int columnIndex)
              {
                      return columnTypes[columnIndex];
              }

              public String[] getColumnNames()
              {
                      return ColumnNames;
              }

              public int getColumnCount()
              {
                      // Three columns, not the six the wrapped data source reports, so data
                      // columns 3 to 5 are never shown directly.
                      return ColumnNames.length;
              }

              public String getUrlAt(int rowIndex, int columnIndex)
              {
                  if (!isEm2go) {
                      String url;
                      // Only the message column links; the link raises the finding details event
                      // for this row's ID.
                      if (columnIndex == HDMFindingsDataSource.FINDING_MESSAGE_COLUMN)
                      {
                          HashMap props = new HashMap();
                          props.put("event", HDMConstants.FINDING_DETAILS_EVENT);
                          Object[] rowData = m_hdmFindingsDataSource.getRowAt(rowIndex);
                          String findingID = (String) rowData[0];
                          props.put(HDMConstants.FINDING_ID_PARAM, findingID);
                          // Repository findings also carry dbPageNum 1 and the current task ID.
                          if (m_bFromRepository) {
                              props.put("dbPageNum", "1");
                              props.put(HDMConstants.TASK_ID_PARAM, m_taskID);
                          }
                          // If setContextPath was never called, StringBuffer writes the text
                          // "null" at the start of the path.
                          url = new StringBuffer().append(m_contextPath)
                                  .append("/console/database/instance/hdm")
                                 .toString();
                          return URLUtil.getURL(url, props);


                      }
                      else
                          return null;

                   }
                   else
                       return null;
            }

            public void setIsEm2goApp(boolean m_isEm2goApp) {
                isEm2go = m_isEm2goApp;
            }

            /**
             * Column 0 falls through to the wrapped source, which returns the impact formatted to
             * at most two decimals.
             */
            public Object getDataAt(int rowIndex, int columnIndex)
            {
                // Two leading spaces pad the message, e.g. "CPU usage" becomes "  CPU usage".
                if (columnIndex == HDMFindingsDataSource.FINDING_MESSAGE_COLUMN)
                    return "  " + m_hdmFindingsDataSource.getDataAt(rowIndex, columnIndex);
                else if (columnIndex == 2)
                {
                    // The recommendation summary column is rendered as a stack of count/type rows
                    return getRecSummaryWidget(rowIndex);
                }
                else
                    return m_hdmFindingsDataSource.getDataAt(rowIndex, columnIndex);

            }

            private UINode getRecSummaryWidget(int rowIndex)
            {

                StackLayoutBean mainLayoutBean = new StackLayoutBean();
                FlowLayoutBean layoutBean;
                StyledTextBean categoryNameBean ;
                StyledTextBean categoryNumRecBean;
                SpacerBean spacerBean;

                // One row per recommendation entry; an empty list yields an empty stack.
                int recTypeCount = m_hdmFindingsDataSource.getRecTypeCountAt(rowIndex);
                for(int i = 0; i < recTypeCount; i++)
                {
                       layoutBean = new FlowLayoutBean();
                       categoryNameBean =  new StyledTextBean("", "OraPromptText");
                       categoryNumRecBean = new StyledTextBean("", "OraDataText");
                       spacerBean = new SpacerBean();
                       spacerBean.setWidth(4);

                       categoryNameBean.setText(m_hdmFindingsDataSource.getRecTypeAt(rowIndex, i));
                       categoryNumRecBean.setText(m_hdmFindingsDataSource.getRecCountAt(rowIndex, i));
                       // Each row reads count, a width-4 spacer, then type, so the entry {"SQL
                       // Tuning", "2"} renders as 2 followed by SQL Tuning.
                       layoutBean.addIndexedChild(categoryNumRecBean);
                       layoutBean.addIndexedChild(spacerBean);

                       layoutBean.addIndexedChild(categoryNameBean);
                       mainLayoutBean.addIndexedChild(layoutBean);
                }

                return mainLayoutBean;

           }
}
