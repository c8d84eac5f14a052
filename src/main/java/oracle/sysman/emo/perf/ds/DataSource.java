package oracle.sysman.emo.perf.ds;

/**
 * A provider of sampled data: it names the queries it supports and runs them.
 */
public interface DataSource
{
    /**
     * Returns the signature of the named query, or null when the source does not support it.
     */
    public QuerySignature getQuerySignature(String queryName);

    public StructuredResult query(QuerySignature signature, QueryCriteria criteria) throws Exception;
}
