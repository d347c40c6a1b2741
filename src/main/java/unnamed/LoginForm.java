/*
 * Shows a form with nickname and password boxes prefilled from AccountStore, plus a remember
 * choice in mode 0, and displays itself when built. Login, offered in mode 0, checks the input,
 * saves the account and asks the session to log in. OK, offered in other modes, copies both texts
 * into AccountStore and opens ProfileScreen. Back builds MainMenu, and Delete removes the
 * character before the caret in the focused editor.
 */
package unnamed;

import multime.MultiME;

import com.dream.buzzme2.Display;

public final class LoginForm extends Form  implements CommandListener {

	private TextBox nicknameField;

	private TextBox passwordField;

	private ChoiceGroup rememberChoice;

	private int mode;

	static {
		MultiME.classLoaded("he");
	}

	public LoginForm(String title, int mode, int[] color) {

		super(title, false, false, color);
		this.nicknameField = new TextBox("Nickname:", this.container.getWidth() - 20, true, 32);
		this.nicknameField.setText(AccountStore.nickname);
		this.container.append(this.nicknameField);

		this.passwordField = new TextBox("Password:", this.container.getWidth() - 20, true, 32);
		passwordField.masked = true;
		this.passwordField.setText(AccountStore.password);
		this.container.append(this.passwordField);
		
		this.commands.addCommand("Delete");
		this.commands.setCommandListener(this);

		if (mode == 0) {
			this.rememberChoice = new ChoiceGroup("Remember:", this.container.getWidth() - 20);
			this.rememberChoice.append("Remember");
			this.rememberChoice.append("Don't remember");
			this.rememberChoice.setSelectedIndex(AccountStore.rememberPassword ? 0 : 1);

			this.container.append(this.rememberChoice);
		}

		this.mode = mode;

		if (mode == 0) {
			this.commands.addCommand("Login", null);
			this.commands.addCommand("Back", null);
		} else {
			this.commands.addCommand("OK", null);
			this.commands.addCommand("Back", null);
		}

		Display.setCurrent(this);

	}

	@Override
	public void onCommand(Item item, String label) {

		if ("Back".equals(label)) {
			new MainMenu();
		}

		else if ("Login".equals(label)) {
			String nick = this.nicknameField.getText().trim();
			String pass = this.passwordField.getText();

			if (nick.length() == 0 || pass.length() == 0) {
				Display.setCurrent(new Alert("Login Error", "Please fill Nickname and Password Field", this));
				return;
			}

			boolean notMatch = false;
			// A nickname may hold only ASCII letters, digits and underscore: "user_1" passes,
			// while "a.b" stops at the dot.
			for (int i = 0; i < nick.length(); ++i) {
				char ch = nick.charAt(i);
				if ((ch < 'a' || ch > 'z') &&
						(ch < 'A' || ch > 'Z') &&
						(ch < '0' || ch > '9')
						&& ch != '_') {
					notMatch = true;
					break;
				}
			}

			if (notMatch) {
				Display.setCurrent(new Alert("Login Error",
						"Nickname must not contains any character beside a-z or A-Z or _", this));
				return;
			}

			Display.setCurrent(Notice.create("Ask server status", true));
			// The nickname is saved in lower case, so "Bob" is stored as "bob"; the password is
			// kept as typed, untrimmed.
			AccountStore.nickname = nick.toLowerCase();
			AccountStore.password = pass;
			// rememberChoice exists only in mode 0, which is the only mode that adds the Login
			// command.
			AccountStore.rememberPassword = this.rememberChoice.getSelectedIndex() == 0;
			AccountStore.saveAccount();
			Session.getInstance().login();
		}

		else if ("OK".equals(label)) {
			// Unlike Login, OK puts the raw text into AccountStore without checks and writes
			// nothing to the record store.
			AccountStore.nickname = this.nicknameField.getText();
			AccountStore.password = this.passwordField.getText();
			new ProfileScreen(this.mode);
		}

		else if ("Delete".equals(label)) {
			// Only an editor can delete; any other kind of focused item ignores the command.
			int focus = container.focusIndex;
			if(container.getItem(focus) instanceof TextEditor)
				((TextEditor)container.getItem(focus)).deleteLastAndRefresh();
		}

	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("he");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
