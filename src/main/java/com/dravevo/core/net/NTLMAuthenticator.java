package com.dravevo.core.net;

import java.io.IOException;

import jcifs.ntlmssp.Type1Message;
import jcifs.ntlmssp.Type2Message;
import jcifs.ntlmssp.Type3Message;
import jcifs.util.Base64;
import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

/**
 * Answers the server's NTLM challenge with the stored user name and password: "NTLM" with the
 * Type 1 message, then "NTLM &lt;Type 2 message&gt;" with the Type 3 message.
 */
public class NTLMAuthenticator implements Authenticator {
    private String userName;
    private String password;

    public NTLMAuthenticator(String userName, String password) {
        this.userName = userName;
        this.password = password;
    }

    @Override
    public Request authenticate(Route route, Response response) throws IOException {
        String sent = response.request().header("Authorization");
        String type1 = "NTLM " + Base64.encode(new Type1Message().toByteArray());
        String answer = null;
        for (String header : response.headers("WWW-Authenticate")) {
            String challenge = header.trim();
            if (sent == null && challenge.equals("NTLM")) {
                answer = type1;
            } else if (type1.equals(sent) && challenge.startsWith("NTLM ")) {
                Type2Message type2 = new Type2Message(Base64.decode(challenge.substring(5)));
                answer = "NTLM " + Base64.encode(new Type3Message(type2, password, "", userName, null, 0).toByteArray());
            }
        }
        // A refused answer is not repeated: after the Type 3 message, or without an NTLM challenge, none follows.
        return answer == null ? null : response.request().newBuilder().header("Authorization", answer).build();
    }
}
