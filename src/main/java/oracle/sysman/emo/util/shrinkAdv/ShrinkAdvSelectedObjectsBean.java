package oracle.sysman.emo.util.shrinkAdv;

import java.util.ArrayList;
import java.util.ResourceBundle;

import oracle.cabo.ui.RenderingContext;
import oracle.sysman.db.rsc.shrinkAdv.ShrinkAdvMsg;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.schema.utilities.RelatedSegmentAttrs;

/**
 * The list of selected objects on the review page: the objects that the advisor task is to
 * analyze, by name and type, taken from the bean's selection in the order that the task uses
 * (tablespaces, schema objects, related segments, a single object).
 */
public class ShrinkAdvSelectedObjectsBean extends ShrinkAdvUID
{
  private static int[] m_colTypes = {0, 0};
  private static int[] m_colItemCount = {-1, -1};
  private String[] m_colNames = {"name", "type"};

  public static final int SELECTED_NAME = 0;
  public static final int SELECTED_TYPE = 1;

  public ShrinkAdvSelectedObjectsBean(String selectType)
  {
    super(m_colTypes, m_colItemCount, selectType);
    setColumnNames(m_colNames);
    for (int i = 0; i < m_colNames.length; i++)
    {
      setColumnSortingStatus(i, 1);
      setComparator(i, new ShrinkAdvUIDComparatorString(i));
    }
  }

  /**
   * Fills the table from the bean's selection; rows of an earlier call are dropped.
   */
  public void init(PageInfo pageInfo, ShrinkAdvBean bean)
  {
    removeAllRows();
    ResourceBundle msgs = ResourceBundle.getBundle(ShrinkAdvMsg.class.getName(),
                            NLSUtil.getClientLocale(pageInfo.getServletRequest()));
    if (bean.getSelectedTablespace() != null)
    {
      ShrinkAdvTablespaceBean ts = bean.getSelectedTablespace();
      for (int i = 0; i < ts.getRowCount(); i++)
        addObject(ts.getDataAt(i, ShrinkAdvTablespaceBean.TABLESPACES_NAME),
                  msgs.getString("TABLESPACE_TYPE"));
    }
    else if (bean.getSelectedSchema() != null)
    {
      ShrinkAdvSchemaObjectsBean schema = bean.getSelectedSchema();
      for (int i = 0; i < schema.getRowCount(); i++)
        addObject(schema.getDataAt(i, ShrinkAdvSchemaObjectsBean.SELECTION_NAME),
                  schema.getDataAt(i, ShrinkAdvSchemaObjectsBean.SELECTION_TYPE));
    }
    else if (bean.getSelectedRelatedSegments() != null)
    {
      ArrayList segments = bean.getSelectedRelatedSegments();
      for (int i = 0; i < segments.size(); i++)
      {
        RelatedSegmentAttrs seg = (RelatedSegmentAttrs) segments.get(i);
        String dep = seg.getDependentSegName();
        boolean hasDep = dep != null && dep.length() > 0;
        addObject(seg.getSchemaName() + "." + (hasDep ? dep : seg.getObjectName()),
                  hasDep ? seg.getDependentSegType() : seg.getObjectType());
      }
    }
    else if (bean.getSelectedObject() != null)
    {
      addObject(bean.getSelectedSchemaName() + "." + bean.getSelectedObject(),
                bean.getSelectedObjectType());
    }
  }

  private void addObject(Object name, Object type)
  {
    addRows(1);
    setDataAt(getRowCount() - 1, SELECTED_NAME, name);
    setDataAt(getRowCount() - 1, SELECTED_TYPE, type);
  }

  /**
   * Values for the page's table: the rows, their count and start, and the current row's name and
   * type.
   */
  public Object selectValue(RenderingContext context, Object select)
  {
    if (select.equals("rowData"))
      return getRowData();
    if (select.equals("numRows"))
      return new Integer(getLength());
    if (select.equals("startIndex"))
      return new Integer(getStartIndex());
    if (select.equals("name"))
      return getDataAt(m_rowIndex, SELECTED_NAME);
    if (select.equals("type"))
      return getDataAt(m_rowIndex, SELECTED_TYPE);
    return null;
  }

  /** The current row as text: its name and type. */
  public String toString()
  {
    return getDataAt(m_rowIndex, SELECTED_NAME) + " " + getDataAt(m_rowIndex, SELECTED_TYPE);
  }
}
