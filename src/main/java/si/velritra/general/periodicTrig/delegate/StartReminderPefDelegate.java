/*
 * Activiti service-task delegate whose only work is forwarding its constant process key to
 * StartProcessUtils.postPatients each time the engine executes it.
 */
package si.velritra.general.periodicTrig.delegate;

import org.activiti.engine.delegate.DelegateExecution;
import org.activiti.engine.delegate.JavaDelegate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class StartReminderPefDelegate implements JavaDelegate {
	
	/**
	 * This key is the one value distinguishing this delegate from the other reminder delegates; it
	 * is passed to postPatients unchanged.
	 */
	public static final String PROCESS_ID = "ProcesOpomnikVnosPEF";
	
	private final static Log log = LogFactory.getLog(StartReminderPefDelegate.class);

	@Override
	public void execute(DelegateExecution execution) throws Exception {
		StartProcessUtils.postPatients(PROCESS_ID);
	}

	
}
