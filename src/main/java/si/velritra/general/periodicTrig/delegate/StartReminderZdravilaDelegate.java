/*
 * Activiti service-task delegate that calls StartProcessUtils.postPatients with its own constant
 * process key whenever the engine runs its task.
 */
package si.velritra.general.periodicTrig.delegate;

import org.activiti.engine.delegate.DelegateExecution;
import org.activiti.engine.delegate.JavaDelegate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class StartReminderZdravilaDelegate implements JavaDelegate {
	
	public static final String PROCESS_ID = "Proces-Opomnik-Zdravila";
	
	private final static Log log = LogFactory.getLog(StartReminderZdravilaDelegate.class);

	@Override
	public void execute(DelegateExecution execution) throws Exception {
		// Nothing from the execution is used here; failures thrown by postPatients are not caught,
		// so they surface to the engine as execute's exception.
		StartProcessUtils.postPatients(PROCESS_ID);
	}

	
}
