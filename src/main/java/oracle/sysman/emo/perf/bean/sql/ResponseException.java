package oracle.sysman.emo.perf.bean.sql;

/**
 * Thrown when the SQL response time baseline can not be read.
 */
public class ResponseException extends Exception
{
}
