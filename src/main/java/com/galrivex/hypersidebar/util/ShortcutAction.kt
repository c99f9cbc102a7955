package com.galrivex.hypersidebar.util

import org.json.JSONArray
import org.json.JSONObject

/**
 * One fan shortcut as the settings store it (`shortcut_actions`) and as the hooks hand it to the app
 * for launching (the `shortcut` extra). Which fields count depends on [kind]:
 * APP/COMPONENT use [packageName] + [className]; QS_TILE [packageName] + [componentClass] (the tile
 * service, may start with "."); INTENT_URI the [componentClass] text (the URI); SHELL the [text] (the command);
 * SERVICE [packageName] + [service] (its class) + [params]; SHORTCUT_ID [targetPackage] + [entry]; GROUP
 * [children]. [targetPackage] is also the package a shortcut's icon and prewarm refer to.
 */
data class ShortcutAction(
    @JvmField val id: String,
    @JvmField val kind: ShortcutKind,
    @JvmField val customIcon: String? = null,
    @JvmField val label: String = "",
    @JvmField val enabled: Boolean = true,
    @JvmField val packageName: String? = null,
    @JvmField val className: String? = null,
    @JvmField val componentClass: String? = null,
    @JvmField val text: String? = null,
    @JvmField val service: String? = null,
    @JvmField val params: Map<String, String> = emptyMap(),
    @JvmField val targetPackage: String? = null,
    @JvmField val entry: String? = null,
    @JvmField val color: Int = 0,
    @JvmField val children: List<ShortcutAction>? = null,
) {
    /**
     * Java callers' form of a new action: id, kind, label and children; the five unnamed values in
     * between are always null there. Bit 14 of [mask] set means no children.
     */
    constructor(
        id: String, kind: ShortcutKind, label: String,
        unused3: String?, unused4: String?, unused5: String?, unused6: String?, unused7: String?,
        children: List<ShortcutAction>?, mask: Int,
    ) : this(id, kind, label = label, children = if (mask and (1 shl 14) != 0) null else children)

    /** The subtitle the user typed for the list row ([text]); null shows [subtitle] instead. */
    @JvmField
    val customSubtitle: String? = text

    /** The list row's own subtitle: what the shortcut targets, by [kind]. */
    @JvmField
    val subtitle: String = when (kind) {
        ShortcutKind.QS_TILE, ShortcutKind.INTENT_URI -> componentClass ?: packageName ?: ""
        ShortcutKind.SHORTCUT_ID -> entry ?: targetPackage ?: ""
        ShortcutKind.GROUP -> children.orEmpty().joinToString(", ") { it.label }
        else -> className ?: packageName ?: ""
    }

    fun toJson(): JSONObject {
        val json = toPayload()
        if (customIcon != null) json.put("customIcon", customIcon)
        return json
    }

    /** What a launch needs: the stored form less the custom icon. */
    fun toPayload(): JSONObject {
        val json = JSONObject()
        json.put("id", id)
        json.put("kind", kind.name)
        json.put("label", label)
        json.put("enabled", enabled)
        json.putOpt("packageName", packageName)
        json.putOpt("className", className)
        json.putOpt("componentClass", componentClass)
        json.putOpt("text", text)
        json.putOpt("service", service)
        if (params.isNotEmpty()) json.put("params", JSONObject(params))
        json.putOpt("targetPackage", targetPackage)
        json.putOpt("entry", entry)
        if (color != 0) json.put("color", color)
        if (children != null) json.put("children", JSONArray(children.map { it.toJson() }))
        return json
    }

    companion object {
        /** Throws on a missing id or an unknown kind. */
        fun fromJson(json: JSONObject): ShortcutAction {
            val params = LinkedHashMap<String, String>()
            json.optJSONObject("params")?.let { p -> p.keys().forEach { params[it] = p.getString(it) } }
            val children = json.optJSONArray("children")?.let { a -> List(a.length()) { fromJson(a.getJSONObject(it)) } }
            return ShortcutAction(
                id = json.getString("id"),
                kind = ShortcutKind.valueOf(json.getString("kind")),
                customIcon = json.optString("customIcon").ifEmpty { null },
                label = json.optString("label"),
                enabled = json.optBoolean("enabled", true),
                packageName = json.optString("packageName").ifEmpty { null },
                className = json.optString("className").ifEmpty { null },
                componentClass = json.optString("componentClass").ifEmpty { null },
                text = json.optString("text").ifEmpty { null },
                service = json.optString("service").ifEmpty { null },
                params = params,
                targetPackage = json.optString("targetPackage").ifEmpty { null },
                entry = json.optString("entry").ifEmpty { null },
                color = json.optInt("color"),
                children = children,
            )
        }

        /**
         * Java callers' copy: every field but id and customIcon in order, then a mask whose set
         * bits keep the action's own value (bit 1 kind, bits 3..14 label..children).
         */
        @JvmStatic
        fun copy(
            action: ShortcutAction, kind: ShortcutKind?, label: String?, enabled: Boolean,
            packageName: String?, className: String?, componentClass: String?, text: String?,
            service: String?, params: Map<String, String>?, targetPackage: String?, entry: String?,
            color: Int, children: List<ShortcutAction>?, mask: Int,
        ): ShortcutAction {
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            return action.copy(
                kind = if (keep(1)) action.kind else kind!!,
                label = if (keep(3)) action.label else label!!,
                enabled = if (keep(4)) action.enabled else enabled,
                packageName = if (keep(5)) action.packageName else packageName,
                className = if (keep(6)) action.className else className,
                componentClass = if (keep(7)) action.componentClass else componentClass,
                text = if (keep(8)) action.text else text,
                service = if (keep(9)) action.service else service,
                params = if (keep(10)) action.params else params.orEmpty(),
                targetPackage = if (keep(11)) action.targetPackage else targetPackage,
                entry = if (keep(12)) action.entry else entry,
                color = if (keep(13)) action.color else color,
                children = if (keep(14)) action.children else children,
            )
        }
    }
}
