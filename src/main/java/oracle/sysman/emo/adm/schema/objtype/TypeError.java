package oracle.sysman.emo.adm.schema.objtype;

/**
 * One compile error of a type: line, column and text, as the dictionary gives them.
 */
public class TypeError
{
  public String line;
  public String col;
  public String err;

  public TypeError(String line, String col, String err)
  {
    this.line = line;
    this.col = col;
    this.err = err;
  }
}
