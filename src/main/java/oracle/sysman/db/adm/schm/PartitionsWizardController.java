package oracle.sysman.db.adm.schm;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.DBController;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.schema.partitions.DataPartitions;
import oracle.sysman.emo.adm.schema.partitions.DataPartitionsAttributes;
import oracle.sysman.emo.adm.schema.partitions.DataPartitionsDataSource;
import oracle.sysman.emo.adm.schema.partitions.DataRCPartitionsDataSource;
import oracle.sysman.emo.adm.schema.partitions.DataRPartitionsDataSource;
import oracle.sysman.emo.adm.schema.partitions.WizMultiColBean;
import oracle.sysman.emo.adm.schema.partitions.WizardConstants;
import oracle.sysman.emo.adm.schema.table.Table;

/**
 * The partition pages of a table being created. Its partitions are made by a wizard: the
 * partitioning method, the key columns, the number of partitions (range partitions with generated
 * high values), their definitions and tablespaces, and for a composite method the same for the
 * subpartition template. The main partition page then shows and edits them, as for an existing
 * table. "createPartitions" starts the wizard, "next" and "finish" take the page's fields and go
 * on (to the next page, or back to the main page), "back" goes to the page before.
 */
public class PartitionsWizardController extends DataPartitionsController
{
  private static final String WIZ = "/database/schema/partitions/wiz";
  /** The key columns of the partitions and of the subpartitions, each a WizMultiColBean. */
  private static final String COLS_BEAN = "partitionColsBean";
  private static final String SUB_COLS_BEAN = "subpartitionColsBean";
  /** The table of the key columns, whose fields post as multiCols:orderAttr:row and multiCols:selected. */
  private static final String COLS_TABLE = "multiCols";

  /**
   * The wizard's pages for each partitioning method, by the method's DataPartitionsAttributes
   * value. The tablespaces that the number's page lists are changed per partition on the
   * definition page; hash partitions, which have none, get theirs on a page of their own.
   */
  private static final String[][] STEPS =
  {
    {"Method", "MultiCol", "PartSpec", "PartDesc"},
    {"Method", "MultiCol", "PartSpec", "Tablespaces"},
    {"Method", "SingleCol", "PartSpec", "PartDesc"},
    {"Method", "MultiCol", "PartSpec", "PartDesc", "SubPartMultiCol", "SubPartSpec", "SubTablespaces"},
    {"Method", "MultiCol", "PartSpec", "PartDesc", "SubPartSingleCol", "SubPartSpec", "SubPartDesc"}
  };

  PartitionsWizardController(DBController mainController)
  {
    super(mainController);
  }

  /**
   * The main partition page of the new table.
   */
  public void showMainPageSetup(PageInfo pageInfo)
  {
    setRequestAttributes(pageInfo);
  }

  public String getPageHeader(PageInfo pageInfo)
  {
    return null;
  }

  protected String onEvent(String event, PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String page = request.getParameter("pageName");
    if ("createPartitions".equals(event))
      return start(pageInfo);
    if (page == null || !page.startsWith(WIZ))
      return super.onEvent(event, pageInfo);
    if (getCachedObject(pageInfo, COLS_BEAN) == null)
      return start(pageInfo);
    String[] steps = STEPS[getDataPartitions(pageInfo).getPartitionType()];
    int step = indexOf(steps, page.substring(WIZ.length()));
    if ("back".equals(event))
      return (step <= 0) ? finish(pageInfo) : enter(pageInfo, steps[step - 1]);
    if (!"next".equals(event) && !"finish".equals(event))
      return super.onEvent(event, pageInfo);
    Hashtable errors = new Hashtable();
    BeanUtils.setPropertiesFromRequest(getDataPartitionsBean(pageInfo), request, errors);
    onSubmitForm(pageInfo, errors);
    if (!errors.isEmpty())
      return showErrors(pageInfo, errors, page);
    // the method chosen on the first page decides the pages that follow
    steps = STEPS[getDataPartitions(pageInfo).getPartitionType()];
    if ("finish".equals(event) || step + 1 >= steps.length)
      return finish(pageInfo);
    return enter(pageInfo, steps[step + 1]);
  }

  private static int indexOf(String[] steps, String step)
  {
    for (int i = 0; i < steps.length; i++)
      if (steps[i].equals(step))
        return i;
    return -1;
  }

  /**
   * Starts the wizard; where no column of the table can be a key column, the main page says why.
   */
  private String start(PageInfo pageInfo)
  {
    Hashtable errors = new Hashtable();
    return newColumns(pageInfo, errors) ? enter(pageInfo, "Method") : showErrors(pageInfo, errors, getPageName());
  }

  /**
   * Makes the bean of the key columns from the columns that the table has now; false, with the
   * reason in errors, where none can be one.
   */
  private boolean newColumns(PageInfo pageInfo, Hashtable errors)
  {
    TableController main = (TableController) getMainController();
    Table table = main.getTableBean(pageInfo);
    WizMultiColBean cols = new WizMultiColBean(table.getDataPartitions());
    cols.setLocale(NLSUtil.getClientLocale(pageInfo.getServletRequest()));
    removeCachedObject(pageInfo, SUB_COLS_BEAN);
    if (!cols.verifyAvailableColumns(table.isIOT(), main.getTableConstraintBean(pageInfo), errors))
      return false;
    setCachedObject(pageInfo, COLS_BEAN, cols);
    return true;
  }

  /**
   * The bean of the key columns that the page chooses.
   */
  private WizMultiColBean columns(PageInfo pageInfo, String page)
  {
    return (WizMultiColBean) getCachedObject(pageInfo, page.startsWith(WIZ + "Sub") ? SUB_COLS_BEAN : COLS_BEAN);
  }

  /**
   * Scrolls the table of key columns; the orders typed on the rows shown are taken first, as the
   * page's fields are.
   */
  protected String handleGoto(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String page = request.getParameter("pageName");
    if (page != null && page.startsWith(WIZ) && page.endsWith("Col") && COLS_TABLE.equals(request.getParameter("source")))
      columns(pageInfo, page).setStartIndex(Integer.parseInt(request.getParameter("value")));
    return super.handleGoto(pageInfo);
  }

  /**
   * Goes to the page of the step: the subpartition pages show the subpartition template, the
   * others the partitions; the first subpartition column page gets the columns to choose from.
   */
  private String enter(PageInfo pageInfo, String step)
  {
    DataPartitionsDataSource ds = getDataPartitionsBean(pageInfo);
    if (!(ds instanceof DataRCPartitionsDataSource))
      return WIZ + step;
    if (step.startsWith("Sub"))
      ((DataRCPartitionsDataSource) ds).setSubpartitionType(true);
    else
      ds.showPartitions();
    if (step.startsWith("SubPart") && step.endsWith("Col") && getCachedObject(pageInfo, SUB_COLS_BEAN) == null)
    {
      WizMultiColBean cols = new WizMultiColBean(getDataPartitions(pageInfo));
      cols.setLocale(NLSUtil.getClientLocale(pageInfo.getServletRequest()));
      cols.setHandleSubPartitions();
      cols.setAvailableColumns(((WizMultiColBean) getCachedObject(pageInfo, COLS_BEAN)).getAvailableColumns());
      setCachedObject(pageInfo, SUB_COLS_BEAN, cols);
    }
    return WIZ + step;
  }

  /**
   * Back to the main page, which shows the partitions that the wizard made.
   */
  private String finish(PageInfo pageInfo)
  {
    getDataPartitionsBean(pageInfo).showPartitions();
    return getPageName();
  }

  /**
   * Takes the fields of the wizard's page; the other pages take theirs as the partition pages
   * do.
   */
  protected void onSubmitForm(PageInfo pageInfo, Hashtable errors)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String page = request.getParameter("pageName");
    if (page == null || !page.startsWith(WIZ))
    {
      super.onSubmitForm(pageInfo, errors);
      return;
    }
    String step = page.substring(WIZ.length());
    DataPartitionsDataSource ds = getDataPartitionsBean(pageInfo);
    if (step.equals("Method"))
      takeMethod(pageInfo, request.getParameter("partitionType"), errors);
    else if (step.endsWith("Col"))
      takeColumns(pageInfo, page, errors);
    else if (step.equals("PartSpec"))
      takeSpec(pageInfo, errors);
    else if (step.equals("Tablespaces"))
      ds.resetTablespaces();
    else if (step.equals("SubPartSpec"))
    {
      int numSubs = number(pageInfo, ((DataRCPartitionsDataSource) ds).getNumSubparts(), "numSubparts", errors);
      if (errors.isEmpty() && numSubs != getDataPartitions(pageInfo).getNumberSubpartitions())
      {
        ((DataRCPartitionsDataSource) ds).removeAllSRows();
        ((DataRCPartitionsDataSource) ds).addSRows(numSubs);
      }
    }
    else if (step.equals("SubTablespaces"))
      ((DataRCPartitionsDataSource) ds).resetSubTablespaces();
  }

  /**
   * The partitioning method. Another method than the table had takes none of its key columns,
   * partitions or subpartitions, and a data source of its own.
   */
  private void takeMethod(PageInfo pageInfo, String method, Hashtable errors)
  {
    DataPartitions partitions = getDataPartitions(pageInfo);
    int type = -1;
    try
    {
      type = Integer.parseInt(method);
    }
    catch (NumberFormatException e)
    {
      // no method: reported below
    }
    if (type < 0 || type >= STEPS.length)
      errors.put("partitionType", String.valueOf(method));
    else if (type != partitions.getPartitionType())
    {
      ((DataPartitionsAttributes) partitions.getCurrentAttributes()).setPartitionType(type);
      partitions.removeAllPartitionCols();
      partitions.getSubpartitionColumnsList().clear();
      partitions.removeAllPartitions();
      partitions.removeAllSubpartitions();
      removeCachedObject(pageInfo, PARTITIONS_BEAN);
      newColumns(pageInfo, errors);
    }
  }

  /**
   * The key columns: the order of each shown column (blank for none), or the one selected. New
   * key columns take the partitions (or the subpartition template) made for the old ones.
   */
  private void takeColumns(PageInfo pageInfo, String page, Hashtable errors)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    WizMultiColBean cols = columns(pageInfo, page);
    boolean single = page.endsWith("SingleCol");
    String selected = request.getParameter(COLS_TABLE + ":selected");
    if (single && selected != null)
      cols.setSingleSelectCol(Integer.parseInt(selected));
    for (int row = 0; !single && row < cols.getNumColsDisplayed(); row++)
    {
      String order = request.getParameter(COLS_TABLE + ":orderAttr:" + row);
      if (order == null)
        continue;
      try
      {
        cols.setOrder(row, (order.trim().length() == 0) ? WizMultiColBean.S_NOT_A_PARTITION_COL
                      : Integer.parseInt(order.trim()));
      }
      catch (NumberFormatException e)
      {
        // an order below 1, which the check of the orders reports
        cols.setOrder(row, 0);
      }
    }
    cols.validateOrders(errors);
    if (!errors.isEmpty())
      return;
    cols.updatePartitionCols();
    if (cols.getColsChanged() && cols == getCachedObject(pageInfo, SUB_COLS_BEAN))
      getDataPartitions(pageInfo).removeAllSubpartitions();
    else if (cols.getColsChanged())
      getDataPartitionsBean(pageInfo).removeAllRows();
  }

  /**
   * The number of partitions, and for range partitions the values that generate their high
   * values (the fields that the column page's bean names AGsmallNum0, AGnumRange0, ...). The
   * partitions are made again when the number, the key columns or those values change; else a
   * tablespace list posted goes to them again.
   */
  private void takeSpec(PageInfo pageInfo, Hashtable errors)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    DataPartitionsDataSource ds = getDataPartitionsBean(pageInfo);
    WizMultiColBean cols = (WizMultiColBean) getCachedObject(pageInfo, COLS_BEAN);
    int number = number(pageInfo, request.getParameter("numParts"), "numParts", errors);
    boolean autoGen = false;
    for (Enumeration names = request.getParameterNames(); names.hasMoreElements(); )
    {
      String name = (String) names.nextElement();
      if (name.startsWith("AG") && ds instanceof DataRPartitionsDataSource)
      {
        cols.setAutogenFieldValue(name, request.getParameter(name));
        autoGen = true;
      }
    }
    if (autoGen)
      cols.validateAutogen(errors);
    if (!errors.isEmpty())
      return;
    if (number != ds.getNumberPartitions() || cols.getAutogenChanged())
    {
      ds.removeAllRows();
      ds.addRows(number);
      if (autoGen)
        cols.autoGen(ds);
      cols.resetAutogenChanged();
    }
    else if (request.getParameter("tablespaceList") != null)
      ds.resetTablespaces();
  }

  /**
   * The number of partitions or subpartitions typed, from 1 to 65535; else an error under key.
   */
  private int number(PageInfo pageInfo, String value, String key, Hashtable errors)
  {
    int number = -1;
    try
    {
      if (value != null)
        number = Integer.parseInt(value.trim());
    }
    catch (NumberFormatException e)
    {
      // not a number: reported below
    }
    if (number < 1 || number > 65535)
      errors.put(key, ResourceBundle.getBundle(WizardConstants.S_MSGS,
        NLSUtil.getClientLocale(pageInfo.getServletRequest())).getString("BAD_PART_NUM"));
    return number;
  }

  /**
   * The partitions and, on the wizard's pages, the beans of the key columns; the page of the
   * number of partitions shows the fields that generate high values.
   */
  public void setRequestAttributes(PageInfo pageInfo)
  {
    super.setRequestAttributes(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    WizMultiColBean cols = (WizMultiColBean) getCachedObject(pageInfo, COLS_BEAN);
    request.setAttribute(COLS_BEAN, cols);
    request.setAttribute(SUB_COLS_BEAN, getCachedObject(pageInfo, SUB_COLS_BEAN));
    if (cols != null && (WIZ + "PartSpec").equals(pageInfo.getFileName())
        && getDataPartitionsBean(pageInfo) instanceof DataRPartitionsDataSource)
      request.setAttribute("autogenFields", cols.selectValue(null, "autogenFields"));
  }

  public void resetBean(PageInfo pageInfo)
  {
    super.resetBean(pageInfo);
    removeCachedObject(pageInfo, COLS_BEAN);
    removeCachedObject(pageInfo, SUB_COLS_BEAN);
  }
}
