/*
 * Table data source over one TwoDDataSourceImpl, with its visible rows starting at the first.
 */
package oracle.sysman.emo.perf.bean.sqlexec.em2go;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

public class SqlExecBeanEm2go extends SimpleTableUIDataSource{

	SqlExecBeanEm2go(TwoDDataSourceImpl twodDS) {
		super(twodDS);
		indexOfFirstVisibleRow = 0;
	}
  
}
