package server;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;

/**
 * Stand-in for the utility's billing server, not the real service. It answers the app's form
 * posts to /<Name> on localhost with JSON from stubs/account.json, keeps new arrangements and
 * password changes in memory, and replies {"error": ...} for an unknown member, arrangement or
 * service and a wrong current password.
 */
public class UtilityServer {

	private static HttpServer server;
	private static JSONObject account;

	/** Loads stubs/account.json afresh and serves it on serviceUrl's port, started once. */
	public static synchronized void start(String serviceUrl) throws Exception {
		account = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/account.json")), "UTF-8"));
		if (server != null) {
			return;
		}
		server = HttpServer.create(new InetSocketAddress("localhost", URI.create(serviceUrl).getPort()), 0);
		server.createContext("/", exchange -> {
			HashMap<String, String> form = new HashMap<String, String>();
			for (String field : new String(exchange.getRequestBody().readAllBytes(), "UTF-8").split("&")) {
				String[] pair = field.split("=", 2);
				form.put(URLDecoder.decode(pair[0], "UTF-8"), pair.length > 1 ? URLDecoder.decode(pair[1], "UTF-8") : "");
			}
			byte[] body;
			try {
				body = answer(exchange.getRequestURI().getPath().substring(1), form).toString().getBytes("UTF-8");
			} catch (JSONException e) {
				body = "{\"error\": \"Bad request.\"}".getBytes("UTF-8");
			}
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
	}

	private static synchronized JSONObject answer(String service, HashMap<String, String> form) throws JSONException {
		if (service.equals("Account")) {
			JSONObject reply = new JSONObject(account.toString());
			reply.remove("password");
			return reply;
		}
		if (service.equals("ChangePassword")) {
			if (!account.getString("password").equals(form.get("currentPassword"))) {
				return error("The current password is wrong.");
			}
			account.put("password", form.get("newPassword"));
			return new JSONObject().put("message", "Password changed.");
		}
		JSONObject member = find(account.getJSONArray("members"), "mbrsep", form.get("mbrsep"));
		if (member == null) {
			return error("Unknown member.");
		}
		JSONArray arrangements = member.getJSONArray("arrangements");
		switch (service) {
			case "Ledger":
				return new JSONObject().put("ledger", member.getJSONArray("ledger"));
			case "Cases":
				return new JSONObject().put("cases", member.getJSONArray("cases"));
			case "BudgetBilling":
				return member.getJSONObject("budgetBilling");
			case "ArrangementDetails":
				JSONObject arrangement = find(arrangements, "arrangeNbr", form.get("arrangeNbr"));
				return arrangement != null ? arrangement : error("Unknown arrangement.");
			case "CreateArrangement":
				int arrangeNbr = account.getInt("nextArrangeNbr");
				account.put("nextArrangeNbr", arrangeNbr + 1);
				JSONObject created = new JSONObject().put("arrangeNbr", String.valueOf(arrangeNbr))
						.put("amount", form.get("amount")).put("status", "Pending");
				arrangements.put(created);
				return created;
		}
		return error("Unknown service.");
	}

	private static JSONObject find(JSONArray items, String key, String value) throws JSONException {
		for (int i = 0; i < items.length(); i++) {
			if (items.getJSONObject(i).getString(key).equals(value)) {
				return items.getJSONObject(i);
			}
		}
		return null;
	}

	private static JSONObject error(String message) throws JSONException {
		return new JSONObject().put("error", message);
	}
}
