package cytoscape.example;

import es.uvigo.ei.aibench.core.Core;
import es.uvigo.ei.aibench.core.ParamSpec;
import es.uvigo.ei.aibench.core.clipboard.Clipboard;
import es.uvigo.ei.aibench.core.clipboard.ClipboardItem;
import es.uvigo.ei.aibench.core.clipboard.ClipboardListener;
import es.uvigo.ei.aibench.core.operation.OperationDefinition;
import es.uvigo.ei.aibench.core.operation.annotation.Direction;
import es.uvigo.ei.aibench.core.operation.annotation.Port;
import es.uvigo.ei.aibench.workbench.InputGUI;
import es.uvigo.ei.aibench.workbench.Workbench;

import java.awt.FlowLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.xml.parsers.DocumentBuilderFactory;

import optflux.core.datatypes.generic.IElementList;
import optflux.core.datatypes.project.Project;
import optflux.core.datatypes.project.interfaces.IProjectElement;
import optflux.core.saveloadproject.SaveLoadManager;
import optflux.simulation.datatypes.simulation.SteadyStateSimulationResultBox;

import org.platonos.pluginengine.PluginLifecycle;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The host's part, to try the plug-in: it starts the plug-in from its plugin.xml, opens a project
 * with a steady-state flux distribution, and shows a button for each operation of the plug-in.
 * Arguments: the project's folder, then reactionId=flux pairs.
 */
public class HostExample {

	/** The operations of plugin.xml, by uid */
	public static final Map<String, OperationDefinition<?>> OPERATIONS = new LinkedHashMap<String, OperationDefinition<?>>();
	/** The class name of each operation's GUI, by the operation's uid */
	private static final Map<String, String> GUIS = new HashMap<String, String>();

	public static void main(String[] args) throws Exception {
		startPlugin();
		File folder = new File(args[0]);
		Project project = openProject(folder, Arrays.copyOfRange(args, 1, args.length));
		SwingUtilities.invokeLater(() -> showMainFrame(project, folder));
	}

	/**
	 * Reads plugin.xml from the class path, records its operations and starts its lifecycle class.
	 */
	public static void startPlugin() throws Exception {
		Document plugin;
		try (InputStream in = HostExample.class.getResourceAsStream("/plugin.xml")) {
			plugin = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
		}
		NodeList guis = plugin.getElementsByTagName("gui-operation");
		for (int i = 0; i < guis.getLength(); i++) {
			Element gui = (Element) guis.item(i);
			GUIS.put(gui.getAttribute("operation"), gui.getAttribute("class"));
		}
		NodeList operations = plugin.getElementsByTagName("operation-description");
		for (int i = 0; i < operations.getLength(); i++) {
			Element operation = (Element) operations.item(i);
			Class<?> operationClass = Class.forName(((Element) operation.getParentNode()).getAttribute("class"));
			String uid = operation.getAttribute("uid");
			OPERATIONS.put(uid, new OperationDefinition<>(uid, operation.getAttribute("name"), operationClass));
		}
		String lifecycle = plugin.getElementsByTagName("lifecycleclass").item(0).getTextContent().trim();
		((PluginLifecycle) Class.forName(lifecycle).getDeclaredConstructor().newInstance()).start();
	}

	/**
	 * Loads the project from its folder (a folder that does not exist gives a new project named
	 * after it), adds a steady-state result of the fluxes to it, and puts the project and then each
	 * of its elements on the clipboard.
	 */
	public static Project openProject(File folder, String... fluxes) throws Exception {
		Project project = SaveLoadManager.loadProject(folder);
		Map<String, Double> distribution = new LinkedHashMap<String, Double>();
		for (String flux : fluxes) {
			String[] pair = flux.split("=", 2);
			distribution.put(pair[0], Double.valueOf(pair[1]));
		}
		project.addProjectElement(new SteadyStateSimulationResultBox("Steady-state fluxes", distribution, project));
		Clipboard clipboard = Core.getInstance().getClipboard();
		clipboard.putItem(project);
		IElementList<IProjectElement> elements = project.getProjectElementListByClass(IProjectElement.class);
		for (int i = 0; i < elements.size(); i++) {
			clipboard.putItem(elements.getElement(i));
		}
		return project;
	}

	/**
	 * Creates the operation's GUI and lets it collect the parameters.
	 */
	public static void openOperation(OperationDefinition<?> definition) {
		try {
			InputGUI gui = (InputGUI) Class.forName(GUIS.get(definition.getID())).getDeclaredConstructor().newInstance();
			gui.init(params -> run(definition, gui, params), definition);
		} catch (ReflectiveOperationException e) {
			Workbench.getInstance().error(e);
		}
	}

	/**
	 * What the host does with the parameters that an operation's GUI sends: it creates the
	 * operation, sets its input ports from the parameters of the same name, in port order, puts what
	 * an output port returns on the clipboard, then calls the GUI's finish(). An error goes to the
	 * GUI's onValidationError.
	 */
	public static void run(OperationDefinition<?> definition, InputGUI gui, ParamSpec[] params) {
		Map<String, Object> values = new HashMap<String, Object>();
		for (ParamSpec param : params) {
			values.put(param.getName(), param.getValue());
		}
		try {
			Object operation = definition.getOperationClass().getDeclaredConstructor().newInstance();
			List<Method> ports = new ArrayList<Method>();
			for (Method method : operation.getClass().getMethods()) {
				if (method.isAnnotationPresent(Port.class)) {
					ports.add(method);
				}
			}
			ports.sort(Comparator.comparingInt(method -> method.getAnnotation(Port.class).order()));
			for (Method method : ports) {
				Port port = method.getAnnotation(Port.class);
				if (port.direction() == Direction.INPUT) {
					method.invoke(operation, values.get(port.name()));
				} else {
					Object output = method.invoke(operation);
					if (output != null) {
						Core.getInstance().getClipboard().putItem(output);
					}
				}
			}
			gui.finish();
		} catch (InvocationTargetException e) {
			gui.onValidationError(e.getCause());
		} catch (ReflectiveOperationException e) {
			gui.onValidationError(e);
		}
	}

	/**
	 * Shows the main frame with a button for each operation, enabled while the operation is.
	 * Closing it saves the project into its folder and ends the program.
	 */
	private static void showMainFrame(Project project, File folder) {
		JFrame frame = Workbench.getInstance().getMainFrame();
		frame.setTitle("Workbench - " + project.getId());
		frame.setLayout(new FlowLayout());
		Map<JButton, String> buttons = new LinkedHashMap<JButton, String>();
		for (OperationDefinition<?> definition : OPERATIONS.values()) {
			JButton button = new JButton(definition.getName());
			button.addActionListener(e -> openOperation(definition));
			frame.add(button);
			buttons.put(button, definition.getID());
		}
		Runnable refresh = () -> buttons.forEach((button, uid) -> button.setEnabled(Core.getInstance().isOperationEnabled(uid)));
		refresh.run();
		Core.getInstance().getClipboard().addClipboardListener(new ClipboardListener() {

			@Override
			public void elementAdded(ClipboardItem item) {
				refresh.run();
			}

			@Override
			public void elementRemoved(ClipboardItem item) {
				refresh.run();
			}
		});
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.addWindowListener(new WindowAdapter() {

			@Override
			public void windowClosing(WindowEvent e) {
				try {
					SaveLoadManager.saveProject(project, folder);
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		});
		frame.pack();
		frame.setVisible(true);
	}
}
