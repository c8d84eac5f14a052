/*
 * Object-level pie chart that adds clickable slices to the pie behaviour inherited from
 * WaitDetailsPie. Object numbers in the pie data are resolved in one batch through the parent
 * bean's connection and turned into object links, which are cached in m_objMap. getImageMapSource
 * builds and caches one image-map item per slice in data order, with an 'All others' slice last.
 * setData and reset drop both caches, so the next image-map request resolves the objects of the
 * new data.
 */
package oracle.sysman.emo.perf.bean.wait;

import java.util.HashMap;
import java.util.Map;

import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.emSDK.chart.EmChartImageMapDataSource;
import oracle.sysman.emSDK.chart.EmChartImageMapItem;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.perf.metric.ash.AshData;
import oracle.sysman.emo.perf.metric.ash.AshObjClassData;
import oracle.sysman.emo.perf.metric.rt.DbObjAttr;
import oracle.sysman.emo.perf.metric.rt.RTValueResolver;

import org.apache.log4j.Category;

public class WaitDetailsObjPie extends WaitDetailsPie
{
    public WaitDetailsObjPie(DBMonitoringObject parentBean)
    {
        super(parentBean);
    }

    /**
     * The slice count is the data length, plus one when m_otherCount is positive, so items line up
     * one to one with slices.
     */
    public EmChartImageMapDataSource getImageMapSource()
    throws
        Exception
    {
        if (m_imageMapDataSource == null)
        {
            int numSlices = (m_pieData == null) ? 0 : m_pieData.length;
            if (m_otherCount > 0)
            {
                numSlices++;
            }

            EmChartImageMapItem[][] mapItems =
                    new EmChartImageMapItem[1][numSlices];

            if (numSlices > 0)
            {
                Map objMap = getObjMap();

                for (int i = 0; i < m_pieData.length; i++)
                {
                    AshObjClassData cData = (AshObjClassData) m_pieData[i];
                    String url =
                            (String) objMap
                                    .get(new Long(cData.getObjNum()));
                    if ("".equals(url)) // Empty string may  be used by 'All Others'
                    {
                        url = null;
                    }
                    // Data slices carry no label text, only a link; unresolved objects map to a
                    // null URL.
                    mapItems[0][i] = new EmChartImageMapItem(null, url);
                }

                if (m_otherCount > 0)
                {
                    // The 'other' slice comes after every data slice and gets an empty URL.
                    mapItems[0][m_pieData.length] =
                            new EmChartImageMapItem(getBundle()
                                    .getString("ALL_OTHERS"), "");
                }
            }
            m_imageMapDataSource =
                    new EmChartImageMapDataSource(mapItems, null, null);
        }
        return m_imageMapDataSource;
    }

    /**
     * Shows the raw object number as the key text for a row.
     */
    protected String getKeyDisplayValue (int rowIdx)
    {
        return String.valueOf(((AshObjClassData)m_pieData[rowIdx]).getObjNum());
    }

    /**
     * Returns an empty string for every row; slice links come from getObjMap inside
     * getImageMapSource instead.
     */
    protected String getUrlForKey (int rowIdx)
    {
        return  "";
    }

    /**
     * Resolves every object number of m_pieData in one getDbObj call and pairs attr[i] with id[i],
     * so it relies on the resolver returning results in request order. When the resolver can't be
     * obtained, the failure is logged at debug level only and an empty map is cached, which leaves
     * every slice without a link.
     */
    Map getObjMap()
    {
        if (m_objMap == null)
        {
            HashMap objMap = new HashMap();

            DbObjAttr[] attr = null;
            RTValueResolver resolver = null;
            try {
                resolver = RTValueResolver.getValueResolver(m_parentBean.getConnection());
            }
            catch (Exception e) {
                if (s_log.isDebugEnabled())
                    s_log.debug(e,e);
            }

            if (resolver != null)
            {
                long[] id = new long[m_pieData.length];
                for (int i = 0; i < m_pieData.length; i++)
                    id[i] = ((AshObjClassData)m_pieData[i]).getObjNum();
                attr = resolver.getDbObj(id);
                if(attr != null)
                {
                    for (int i = 0; i < attr.length; i++)
                        if (attr[i] != null)
                        {
                            String url =
                                    LinkingUtil.getObjectURL (
                                        "edit",
                                        attr[i].schema,
                                        attr[i].name,
                                        attr[i].type,
                                        m_parentBean.getContextPath(),
                                        null,
                                        m_parentBean.getTargetName(),
                                        m_parentBean.getTargetType());
                            // A missing URL is still stored, so that slice stays without a link.
                            if ((url == null || url.equals("")) && s_log.isDebugEnabled())
                                s_log.debug("can't find url for "+attr[i].type);
                            objMap.put(new Long(id[i]), url);
                        }
                }
            }

            m_objMap = objMap;
        }
        return m_objMap;
    }

    /**
     * Clears both caches after the superclass takes the new data, so object links and slices are
     * rebuilt for it.
     */
    public void setData (
            AshData[] ashData,
            int sampleCount,
            int topCount)
    {
        super.setData(ashData, sampleCount, topCount);
        m_objMap = null;
        m_imageMapDataSource = null;
    }

    public void reset ()
    {
        m_objMap = null;
        m_imageMapDataSource = null;
        super.reset();
    }

    /**
     * Built lazily by getObjMap; null means the objects have not been resolved yet.
     */
    private Map m_objMap;
    private EmChartImageMapDataSource m_imageMapDataSource;

    private static Category s_log = Category.getInstance(WaitDetailsObjPie.class);

}
