/*
 * Activiti service-task delegate that, whenever the engine reaches its task, hands the fixed
 * process key in PROCESS_ID to StartProcessUtils.postPatients.
 */
package si.velritra.general.periodicTrig.delegate;

import org.activiti.engine.delegate.DelegateExecution;
import org.activiti.engine.delegate.JavaDelegate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class StartReminderActDelegate implements JavaDelegate  {
	
	public static final String PROCESS_ID = "Proces-Opomnik-Vnos-Generic";
	
	private final static Log log = LogFactory.getLog(StartReminderActDelegate.class);

	@Override
	public void execute(DelegateExecution execution) throws Exception {
		// The execution's variables go unread, so every run posts the same key; any exception from
		// postPatients propagates out of execute to the engine.
		StartProcessUtils.postPatients(PROCESS_ID);
	}

	
}
