package oracle.sysman.emo.adm.instance.rsrcpln;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * RsrcplnGroupDirectiveUIDataSource creates the directives table for Subplan
 * The Rsrcpln table uses the standard frame work to create complex forms taking
 * those elements as input parameter.
 *
 */
public class RsrcplnGroupDirectiveUIDataSource extends SimpleTableUIDataSource  {

   /**
    * Constructor accepting an RsrcplnGroupDirectiveDataSource
    *
    * @param ds
    *           The input data source that is used as a backing.
    */
   public RsrcplnGroupDirectiveUIDataSource(RsrcplnGroupDirectiveDataSource ds) {
      super(ds);

      // Start point for first visible row
      indexOfFirstVisibleRow = 0;
   }

   /*
   * Gets the data at a particular cell
   */
   public Object getDataAt(int rowIndex, int columnIndex) {

      /*
       * This method should only be called for VISIBLE cells, cells that are in
       * the visible form.
       */
      Object obj = super.getDataAt(rowIndex, columnIndex);
      // Returns the superclass value unchanged.
      return obj;
   }

   /**
    * Get the form value name for a cell's value using the column information.
    *<p>
    *
    * @param column : The column number for the cell.
    *
    * @return : The name for this column; the same for every column.
    *<p>
    */
   public String getFormValueName(int column) {

      // Every column returns the same name, so all cells share one form value name.
      return "GroupDirective"; //$NON-NLS-1$

   }

   /**
   * Return a suggested maximum length for this column.  A return value of
   * 0 means that there is no suggested maximum.
   */
   public int getMaximumLength(int columnIndex) {
      // This delegates to the backing two-D data source given to the constructor.
      return getTwoDDataSource().getMaximumLength(columnIndex);
   }
}
