/*
 * Checks, against a standalone in-memory engine, that each of three reminder delegates run from a
 * service task starts its target process once per member of the "patients" group. For each
 * delegate the test deploys that target process alongside a trigger process whose service task
 * names the delegate class, starts the trigger, then counts running target instances.
 */
package si.velritra.general.periodicTrig.delegate;

import static org.junit.Assert.assertEquals;

import org.activiti.engine.IdentityService;
import org.activiti.engine.ProcessEngine;
import org.activiti.engine.ProcessEngineConfiguration;
import org.activiti.engine.RuntimeService;
import org.junit.Test;

public class StartReminderDelegatesTest {

	/**
	 * Each delegate, run by a service task, starts its own process once for every patient.
	 */
	@Test
	public void delegatesStartTheirProcessForEachPatient() {
		ProcessEngine engine = ProcessEngineConfiguration.createStandaloneInMemProcessEngineConfiguration().buildProcessEngine();
		IdentityService identity = engine.getIdentityService();
		identity.saveGroup(identity.newGroup("patients"));
		for (String id : new String[] { "ana", "bor", "cene" }) {
			identity.saveUser(identity.newUser(id));
		}
		// Only ana and bor join the group, so cene, a user outside it, must not get an instance;
		// that makes the expected count 2 rather than 3.
		identity.createMembership("ana", "patients");
		identity.createMembership("bor", "patients");
		RuntimeService runtime = engine.getRuntimeService();
		String[][] delegates = { { StartReminderActDelegate.PROCESS_ID, "Act" }, { StartReminderPefDelegate.PROCESS_ID, "Pef" },
				{ StartReminderZdravilaDelegate.PROCESS_ID, "Zdravila" } };
		for (String[] delegate : delegates) {
			// The target process waits in a user task, so its instances stay active and the
			// runtime query can count them.
			engine.getRepositoryService().createDeployment().addString("p.bpmn20.xml", "<definitions xmlns='http://www.omg.org/spec/BPMN/20100524/MODEL' xmlns:activiti='http://activiti.org/bpmn' targetNamespace='t'>"
					+ "<process id='" + delegate[0] + "'><startEvent id='s'/><sequenceFlow id='f' sourceRef='s' targetRef='u'/><userTask id='u'/></process>"
					+ "<process id='trig'><startEvent id='a'/><sequenceFlow id='g' sourceRef='a' targetRef='t'/>"
					+ "<serviceTask id='t' activiti:class='si.velritra.general.periodicTrig.delegate.StartReminder" + delegate[1] + "Delegate'/></process></definitions>").deploy();
			runtime.startProcessInstanceByKey("trig");
			assertEquals(2, runtime.createProcessInstanceQuery().processDefinitionKey(delegate[0]).count());
			// Shows the "patient" variable carries the member's user id.
			assertEquals(1, runtime.createProcessInstanceQuery().processDefinitionKey(delegate[0]).variableValueEquals("patient", "ana").count());
		}
		engine.close();
	}
}
