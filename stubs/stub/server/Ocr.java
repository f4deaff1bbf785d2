/*
 * Stand-in for the OCR market service that kx.data.ocr.remote.OcrApi calls (ID card face/back,
 * business licence, bank card, bank account permit), reached when the setting kxb.ocr_base_url
 * (kx.data.ocr.di.OcrModule) points at this server. It reads no text from photos: each call answers a
 * recognition that found nothing (success, every field empty; the licence's unread fields carry the
 * service's "FailInRecognition"), in the plain JSON of the *Remote classes, and the user types what the
 * form asks for.
 */
package stub.server;

import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.util.UUID;

final class Ocr {
    private Ocr() {}

    static boolean isOcr(String method, String path) {
        return method.equals("POST") && (path.endsWith("/ocr/ocr_idcard.json") || path.endsWith("/ocr/ocr_business_license.json")
                || path.endsWith("/ocr/ocr_bank_card.json") || path.endsWith("/ocrservice/bankAccountPermit"));
    }

    static void answer(HttpExchange ex, String path) throws IOException {
        ex.getRequestBody().readAllBytes();
        String id = UUID.randomUUID().toString();
        Object found;
        if (path.endsWith("ocr_idcard.json")) {
            found = J.o("address", "", "birth", "", "is_fake", false, "name", "", "nationality", "", "num", "", "sex", "",
                    "success", true);
        } else if (path.endsWith("ocr_business_license.json")) {
            String none = "FailInRecognition";
            found = J.o("address", none, "business", none, "capital", none, "establish_date", none, "is_fake", false,
                    "name", none, "person", none, "reg_num", none, "request_id", id, "type", none, "valid_period", none,
                    "success", true);
        } else if (path.endsWith("ocr_bank_card.json")) {
            found = J.o("bank_name", "", "card_num", "", "is_fake", false, "request_id", id, "valid_date", "", "success", true);
        } else {
            found = J.o("request_id", id, "success", true);
        }
        Main.send(ex, 200, found.toString());
    }
}
