package si.velritra.general.periodicTrig.delegate;

import java.util.Collections;

import org.activiti.engine.ProcessEngine;
import org.activiti.engine.ProcessEngines;
import org.activiti.engine.identity.User;

public class StartProcessUtils {

	public static final String PATIENTS_GROUP = "patients";

	/**
	 * Starts the process with key processId in the default engine once for every member of
	 * PATIENTS_GROUP, with the member's id in the variable "patient".
	 */
	public static void postPatients(String processId) {
		ProcessEngine engine = ProcessEngines.getDefaultProcessEngine();
		for (User patient : engine.getIdentityService().createUserQuery().memberOfGroup(PATIENTS_GROUP).list()) {
			engine.getRuntimeService().startProcessInstanceByKey(processId,
					Collections.singletonMap("patient", patient.getId()));
		}
	}
}
