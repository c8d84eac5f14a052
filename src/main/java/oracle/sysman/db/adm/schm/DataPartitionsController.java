package oracle.sysman.db.adm.schm;

import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.DBController;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.schema.partitions.DataHPartitionsDataSource;
import oracle.sysman.emo.adm.schema.partitions.DataLPartitionsDataSource;
import oracle.sysman.emo.adm.schema.partitions.DataPartSPartDataSource;
import oracle.sysman.emo.adm.schema.partitions.DataPartitions;
import oracle.sysman.emo.adm.schema.partitions.DataPartitionsAttributes;
import oracle.sysman.emo.adm.schema.partitions.DataPartitionsDataSource;
import oracle.sysman.emo.adm.schema.partitions.DataRCPartitionsDataSource;
import oracle.sysman.emo.adm.schema.partitions.DataRHPartitionsDataSource;
import oracle.sysman.emo.adm.schema.partitions.DataRLPartitionsDataSource;
import oracle.sysman.emo.adm.schema.partitions.DataRPartitionsDataSource;
import oracle.sysman.emo.adm.schema.partitions.OnePMOP;

/**
 * The partition pages of a table being edited or viewed: the list of its partitions, the
 * subpartitions of one, and the partition maintenance operations (PMOPs) on them. The data
 * source of the table's kind of partitioning is kept with the page's cached objects.
 */
public class DataPartitionsController extends SubController
{
  static final String PARTITIONS_BEAN = "dataPartitionsBean";
  static final String PART_SPART_BEAN = "dataPartitionSubPartitionBean";
  static final String PMOP_PAGE = "/database/schema/partitions/dataPMOP";
  static final String SUBS_PAGE = "/database/schema/partitions/dataSubpartitions";
  private static final String PAGE = "/database/schema/partitions/dataPartitions";
  /** The request parameters that the lists of values carry back to find the table again. */
  private static final String[] LOV_PARAMS = { "target", "type", "sname", "oname" };

  DataPartitionsController(DBController mainController)
  {
    super(mainController);
  }

  public String getPageName()
  {
    return PAGE;
  }

  /**
   * The partitions of the table of the page.
   */
  protected DataPartitions getDataPartitions(PageInfo pageInfo)
  {
    return ((TableController) getMainController()).getTableBean(pageInfo).getDataPartitions();
  }

  /**
   * The page of the operations.
   */
  protected String getPMOPPage()
  {
    return PMOP_PAGE;
  }

  /**
   * The data source of the partitions, made for the kind of partitioning when first asked for.
   */
  public DataPartitionsDataSource getDataPartitionsBean(PageInfo pageInfo)
  {
    DataPartitionsDataSource ds = (DataPartitionsDataSource) getCachedObject(pageInfo, PARTITIONS_BEAN);
    if (ds == null)
    {
      ds = createDataSource(getDataPartitions(pageInfo), getPath(pageInfo),
                            NLSUtil.getClientLocale(pageInfo.getServletRequest()));
      HttpServletRequest request = pageInfo.getServletRequest();
      StringBuffer params = new StringBuffer();
      for (int i = 0; i < LOV_PARAMS.length; i++)
        if (request.getParameter(LOV_PARAMS[i]) != null)
          params.append('&').append(LOV_PARAMS[i]).append('=').append(request.getParameter(LOV_PARAMS[i]));
      ds.setLOVParams(params.toString());
      setCachedObject(pageInfo, PARTITIONS_BEAN, ds);
    }
    return ds;
  }

  protected DataPartitionsDataSource createDataSource(DataPartitions partitions, String path, Locale locale)
  {
    switch (partitions.getPartitionType())
    {
      case DataPartitionsAttributes.HASH: return new DataHPartitionsDataSource(partitions, path, locale);
      case DataPartitionsAttributes.LIST: return new DataLPartitionsDataSource(partitions, path, locale);
      case DataPartitionsAttributes.RANGE_HASH: return new DataRHPartitionsDataSource(partitions, path, locale);
      case DataPartitionsAttributes.RANGE_LIST: return new DataRLPartitionsDataSource(partitions, path, locale);
      default: return new DataRPartitionsDataSource(partitions, path, locale);
    }
  }

  /**
   * The URL of the page, which the tablespace lists of values post back to.
   */
  protected String getPath(PageInfo pageInfo)
  {
    return pageInfo.getServletRequest().getRequestURI();
  }

  /**
   * Reads the partitions when the partitions tab opens.
   */
  public void doPartitionSetup(PageInfo pageInfo)
  {
    try
    {
      getDataPartitions(pageInfo).initialize();
    }
    catch (AdminObjectException e)
    {
      pageInfo.getServletRequest().setAttribute("partitionsError", e.getMessage());
    }
    setRequestAttributes(pageInfo);
  }

  public void setRequestAttributes(PageInfo pageInfo)
  {
    DataPartitionsDataSource ds = getDataPartitionsBean(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    request.setAttribute(PARTITIONS_BEAN, ds);
    request.setAttribute("dataPartitionsUIBean", ds.getDataPartitionsUI());
    // the table of a partition's subpartitions, which shows the data source's subpartitions as
    // it is read, only on the subpartitions page
    String page = pageInfo.getFileName();
    if (ds instanceof DataRCPartitionsDataSource && page != null && page.endsWith("Subpartitions"))
      request.setAttribute("dataSubpartitionsUIBean", ((DataRCPartitionsDataSource) ds).getDataSubpartitionsUI());
  }

  /**
   * The partition and subpartition names of the view page.
   */
  public void initDataPartSPartitionBean(PageInfo pageInfo)
  {
    DataPartSPartDataSource pDS = new DataPartSPartDataSource(getDataPartitions(pageInfo), getPath(pageInfo),
      NLSUtil.getClientLocale(pageInfo.getServletRequest()));
    try
    {
      pDS.initialize();
    }
    catch (AdminObjectException e)
    {
      pageInfo.getServletRequest().setAttribute("partitionsError", e.getMessage());
    }
    setCachedObject(pageInfo, PART_SPART_BEAN, pDS);
    pageInfo.getServletRequest().setAttribute(PART_SPART_BEAN, pDS);
  }

  /**
   * The operations on the selected partition: those that need a dialog go to the operation page,
   * the others are pending at once. "finishPMOP" makes the one of the dialog pending, and the
   * partitions it leaves are checked. A field that the page posted wrong, or a check that fails,
   * shows its error on the page.
   */
  protected String onEvent(String event, PageInfo pageInfo)
  {
    DataPartitionsDataSource ds = getDataPartitionsBean(pageInfo);
    // The operation takes the partition and the options that the page posted.
    Hashtable errors = new Hashtable();
    takeFields(pageInfo, errors);
    if (!errors.isEmpty())
      return showErrors(pageInfo, errors, pageInfo.getServletRequest().getParameter("pageName"));
    if ("truncate".equals(event))
      ds.truncatePMOP();
    else if ("merge".equals(event))
      ds.mergePMOP();
    else if ("split".equals(event))
      ds.splitPMOP();
    else if ("rename".equals(event))
      ds.renamePMOP();
    else if ("move".equals(event))
      ds.movePMOP();
    else if ("exchange".equals(event))
      ds.exchangePMOP();
    else if ("delete".equals(event))
      ds.deletePMOP();
    else if ("add".equals(event))
      ds.addPMOP();
    else if ("rebuildIndexes".equals(event))
      ds.rebuildIdxPMOP();
    else if ("unusableIndexes".equals(event))
      ds.unusableIdxPMOP();
    else if ("coalesceIndex".equals(event))
      ds.coalesceIdxPMOP();
    else if ("subpartitions".equals(event) && ds instanceof DataRCPartitionsDataSource)
    {
      ((DataRCPartitionsDataSource) ds).initSubpartitions();
      return SUBS_PAGE;
    }
    else if ("finishSubs".equals(event) && ds instanceof DataRCPartitionsDataSource)
    {
      ((DataRCPartitionsDataSource) ds).onFinishSubs();
      ds.showPartitions();
      return getPageName();
    }
    else if ("finishPMOP".equals(event))
    {
      ds.finishPMOP();
      ds.validate(errors);
      return errors.isEmpty() ? getPageName() : showErrors(pageInfo, errors, getPageName());
    }
    else if ("cancelPMOP".equals(event))
    {
      doCancelPMOP(pageInfo, true);
      return getPageName();
    }
    else
      return null;
    return ds.inPMOP() ? getPMOPPage() : getPageName();
  }

  /**
   * Puts the errors on the request, with the title and text that the table pages give them, and
   * answers the page that shows them.
   */
  protected String showErrors(PageInfo pageInfo, Hashtable errors, String page)
  {
    ResourceBundle rb = NLSUtil.getBundle("oracle.sysman.db.rsc.DBObjectMsg", pageInfo.getServletRequest());
    errors.put("titleText", rb.getString("VALIDATION_ERROR"));
    if (!errors.containsKey("mainText"))
      errors.put("mainText", rb.getString("EXAMINE_AND_CORRECT"));
    pageInfo.getServletRequest().setAttribute("errors", errors);
    return page;
  }

  /**
   * Takes the posted fields; the partitions page, when it is left, checks the partitions.
   */
  protected void onSubmitForm(PageInfo pageInfo, Hashtable errors)
  {
    takeFields(pageInfo, errors);
    DataPartitionsDataSource ds = getDataPartitionsBean(pageInfo);
    if (!ds.inPMOP() && getPageName().equals(pageInfo.getServletRequest().getParameter("pageName")))
      ds.validate(errors);
  }

  /**
   * Takes the posted fields: the selected row, the search, the name of a new partition, and the
   * options of the operation.
   */
  private void takeFields(PageInfo pageInfo, Hashtable errors)
  {
    DataPartitionsDataSource ds = getDataPartitionsBean(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    String selected = request.getParameter("selectedIndex");
    if (selected != null && selected.length() > 0)
      ds.setSelectedIndex(Integer.parseInt(selected));
    String search = request.getParameter("searchPartName");
    if (search != null)
      ds.setSearchPartName(search);
    String newName = request.getParameter("newPartName");
    if (newName != null)
      ds.setNewPartName(newName);
    OnePMOP pmop = ds.inPMOP() ? ds.getCurrentPMOP() : null;
    if (pmop != null)
    {
      pmop.setUpdateIndexes(request.getParameter("updateIndexes") != null);
      pmop.setParallel(request.getParameter("parallel") != null);
      pmop.setOnline(request.getParameter("online") != null);
      pmop.setComputeStats(request.getParameter("computeStatistics") != null);
      pmop.setKeepSpace(request.getParameter("keepSpace") != null);
      pmop.setExchangeIndexes(request.getParameter("includingIndexes") != null);
      pmop.setValidate(request.getParameter("withoutValidation") == null);
      pmop.setExceptionsTable(request.getParameter("exceptionsTable"));
      String degree = request.getParameter("degree");
      pmop.setDefaultDegree(degree == null || degree.length() == 0);
      if (degree != null && degree.length() > 0)
      {
        try
        {
          pmop.setDegree(BeanUtils.suppressValues(degree));
        }
        catch (NumberFormatException e)
        {
          errors.put("degree", degree);
        }
      }
    }
  }

  /**
   * Puts the tablespace chosen in the list of values in the cell it was chosen for, and goes back
   * to the page that asked.
   */
  public String onSelectTablespace(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String ts = request.getParameter("tablespace");
    String row = request.getParameter("tableRow");
    String col = request.getParameter("tableCol");
    if (ts != null && row != null && col != null)
      getDataPartitionsBean(pageInfo).setDataAt(Integer.parseInt(row), Integer.parseInt(col), ts);
    String page = request.getParameter("pageName");
    return (page == null) ? getPageName() : page;
  }

  /**
   * Drops the operation being set up.
   */
  public void doCancelPMOP(PageInfo pageInfo, boolean restore)
  {
    DataPartitionsDataSource ds = getDataPartitionsBean(pageInfo);
    if (ds.inPMOP())
      ds.onCancelPMOP();
  }

  /**
   * Puts the subpartitions of the partition back as they were when their page opened.
   */
  public void doCancelSubs(PageInfo pageInfo)
  {
    DataPartitionsDataSource ds = getDataPartitionsBean(pageInfo);
    if (ds instanceof DataRCPartitionsDataSource)
      ((DataRCPartitionsDataSource) ds).onCancelEditSubs();
    ds.showPartitions();
  }

  /**
   * After the edits are saved, the partitions are read again, with no operation pending.
   */
  public void clearPendingStatusColumn(PageInfo pageInfo)
  {
    DataPartitions partitions = getDataPartitions(pageInfo);
    ((DataPartitionsAttributes) partitions.getCurrentAttributes()).reset();
    partitions.setInitialized(false);
    removeCachedObject(pageInfo, PARTITIONS_BEAN);
    doPartitionSetup(pageInfo);
  }

  /**
   * Before the table reverts: no operation stays in progress.
   */
  public void preRevert(PageInfo pageInfo)
  {
    doCancelPMOP(pageInfo, false);
  }

  /**
   * After the table reverts, the data source is made again from the reverted partitions.
   */
  public void onRevert(PageInfo pageInfo)
  {
    removeCachedObject(pageInfo, PARTITIONS_BEAN);
  }

  public String getHelpTopic(PageInfo pageInfo)
  {
    return "oemdba_consens_table_partitions_page";
  }

  /**
   * The header of the operation page while an operation is set up.
   */
  public String getPageHeader(PageInfo pageInfo)
  {
    DataPartitionsDataSource ds = getDataPartitionsBean(pageInfo);
    return ds.inPMOP() ? ds.getPMOPHdr() : null;
  }

  public String getPMOPHeader(PageInfo pageInfo)
  {
    return getDataPartitionsBean(pageInfo).getPMOPHdr();
  }

  public String getSubHeader(PageInfo pageInfo)
  {
    DataPartitionsDataSource ds = getDataPartitionsBean(pageInfo);
    return (ds instanceof DataRCPartitionsDataSource) ? ((DataRCPartitionsDataSource) ds).getSubHdr() : "";
  }

  public void resetBean(PageInfo pageInfo)
  {
    removeCachedObject(pageInfo, PARTITIONS_BEAN);
    removeCachedObject(pageInfo, PART_SPART_BEAN);
  }
}
