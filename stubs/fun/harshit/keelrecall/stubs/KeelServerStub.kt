// Stand-in for the Keel server (the person's own server, which can't be had here). It serves
// GET /actions/timeline and GET /actions/search in the JSON shapes RecallJson reads, computing
// every answer from the records of a data file (stubs/keel-data.json), and refuses a missing or
// wrong "Authorization: Bearer <token>" with 401. Run alone:
//   KeelServerStubKt [data file] [token] [port]
package `fun`.harshit.keelrecall.stubs

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.LocalDate
import java.time.ZoneId

/**
 * Records with years_ago / days_ago are placed relative to [today] (the IST date by default),
 * so the app always finds something today and on this day in earlier years.
 */
class KeelServerStub(dataFile: File, private val token: String, private val today: LocalDate = LocalDate.now(IST)) {
    private class Rec(
        val ref: String, val source: String, val date: LocalDate, val time: String, val dir: String,
        val personId: String?, val personName: String?, val title: String, val text: String,
    ) {
        val family get() = source.substringBefore(':')
        val sub get() = source.substringAfter(':', "")
        val at get() = "$date $time"
    }

    private val records: List<Rec> = load(Json.parseToJsonElement(dataFile.readText()).jsonObject)
    private var server: HttpServer? = null

    /** Path and query of the last request received. */
    @Volatile var lastRequest: String? = null

    val url: String get() = "http://127.0.0.1:${server!!.address.port}"

    /** Port 0 takes a free one. */
    fun start(port: Int = 0): KeelServerStub {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
            createContext("/") { ex -> try { answer(ex) } finally { ex.close() } }
            start()
        }
        return this
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun load(o: JsonObject): List<Rec> {
        val people = o["people"]?.jsonObject.orEmpty()
        return (o["records"] as JsonArray).map { it.jsonObject }.map { r ->
            fun s(k: String) = (r[k] as? JsonPrimitive)?.contentOrNull
            fun n(k: String) = (r[k] as? JsonPrimitive)?.intOrNull?.toLong() ?: 0
            val person = s("person")
            Rec(
                ref = s("ref")!!, source = s("source")!!,
                date = s("date")?.let(LocalDate::parse) ?: today.minusYears(n("years_ago")).minusDays(n("days_ago")),
                time = s("time") ?: "12:00", dir = s("dir") ?: "incoming",
                personId = person, personName = person?.let { (people[it] as? JsonPrimitive)?.contentOrNull },
                title = s("title").orEmpty(), text = s("text").orEmpty(),
            )
        }
    }

    private fun answer(ex: HttpExchange) {
        lastRequest = ex.requestURI.rawPath + (ex.requestURI.rawQuery?.let { "?$it" } ?: "")
        if (ex.requestHeaders.getFirst("Authorization") != "Bearer $token")
            return send(ex, 401, fail("Token rejected"))
        val p = (ex.requestURI.rawQuery ?: "").split('&').filter { '=' in it }.associate {
            val (k, v) = it.split('=', limit = 2)
            URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
        }
        val body = runCatching {
            when {
                ex.requestMethod != "GET" -> null
                ex.requestURI.path == "/actions/search" -> search(p)
                ex.requestURI.path != "/actions/timeline" -> null
                p["on_this_day"] == "1" -> onThisDay(p)
                else -> day(p)
            }
        }.getOrElse { return send(ex, 400, fail("Bad request: ${it.message}")) }
        if (body == null) send(ex, 404, fail("Not found")) else send(ex, 200, body)
    }

    private fun date(p: Map<String, String>) = p["date"]?.let(LocalDate::parse) ?: today
    private fun int(p: Map<String, String>, k: String, d: Int) = p[k]?.toInt() ?: d
    private fun shown(r: Rec, notifications: Boolean) = notifications || r.family != "notification"

    private fun item(r: Rec) = buildJsonObject {
        put("source", r.source)
        put("title", r.title)
        put("snippet", r.text)
        put("at", "${r.date}T${r.time}:00+05:30")
        put("ref", r.ref)
        put("direction", r.dir)
        r.personId?.let { put("person_id", it) }
        r.personName?.let { put("person_name", it) }
    }

    private fun day(p: Map<String, String>): JsonElement {
        val d = date(p)
        val recs = records.filter { it.date == d && shown(it, p["include_notifications"] == "1") }.sortedBy { it.time }
        return buildJsonObject {
            put("date", d.toString())
            put("counts", buildJsonArray {
                recs.groupingBy { it.source }.eachCount().forEach { (s, n) -> add(buildJsonObject { put("source", s); put("n", n) }) }
            })
            put("items", JsonArray(recs.take(int(p, "limit", 400)).map(::item)))
        }
    }

    private fun onThisDay(p: Map<String, String>): JsonElement {
        val d = date(p)
        val md = d.toString().substring(5)
        val perYear = int(p, "per_year", 20)
        return buildJsonObject {
            put("on_this_day", md)
            put("years", buildJsonArray {
                for (y in d.year - 1 downTo d.year - int(p, "years", 8)) {
                    val recs = records.filter { it.date.toString() == "$y-$md" && shown(it, false) }.sortedBy { it.time }
                    if (recs.isEmpty()) continue
                    add(buildJsonObject {
                        put("year", y)
                        put("date", "$y-$md")
                        put("total", recs.size)
                        put("items", JsonArray(recs.take(perYear).map(::item)))
                    })
                }
            })
        }
    }

    /** Messages and mail whose text, sender or place holds every query word; newest first. */
    private fun search(p: Map<String, String>): JsonElement {
        val words = p["q"].orEmpty().trim().split(Regex("\\s+")).filter { it.isNotEmpty() }
        val kinds = p["sources"]?.split(',')?.filter { it.isNotBlank() }.orEmpty()
        val from = p["from"]?.let(LocalDate::parse)
        val to = p["to"]?.let(LocalDate::parse)
        val found = records.filter { r ->
            val hay = "${r.text} ${r.personName.orEmpty()} ${r.title}".lowercase()
            r.family in setOf("message", "whatsapp", "mail") && words.isNotEmpty() && words.all { hay.contains(it.lowercase()) } &&
                (kinds.isEmpty() || r.family in kinds || r.sub in kinds) &&
                (from == null || r.date >= from) && (to == null || r.date <= to)
        }.sortedByDescending { it.at }
        return buildJsonObject {
            put("query", p["q"].orEmpty())
            put("matched_terms", JsonArray(words.map(::JsonPrimitive)))
            put("count", found.size)
            put("hits", JsonArray(found.take(int(p, "limit", 40)).map { r ->
                buildJsonObject {
                    put("source_kind", r.sub.ifEmpty { r.family })
                    put("source", r.ref)
                    put("where", r.title)
                    put("who", if (r.dir == "outgoing") "ME" else r.personName ?: r.title)
                    put("text", r.text)
                    put("at_ist", r.at)
                }
            }))
        }
    }

    private fun fail(msg: String) = buildJsonObject { put("error", msg) }

    private fun send(ex: HttpExchange, code: Int, body: JsonElement) {
        val bytes = body.toString().toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(code, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    companion object {
        val IST: ZoneId = ZoneId.of("Asia/Kolkata")
    }
}

fun main(args: Array<String>) {
    val stub = KeelServerStub(File(args.getOrElse(0) { "stubs/keel-data.json" }), args.getOrElse(1) { "keel-dev-token" })
        .start(args.getOrNull(2)?.toInt() ?: 8787)
    println("Keel server stand-in at ${stub.url}")
}
