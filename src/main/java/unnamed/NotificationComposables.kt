/*
 * Builds the notification overlay by driving the composer directly. A list container emits one
 * card per stored message, and a close button and shadowed text are also built here. Each
 * composable opens a restart group, folds per-argument change checks into a dirty mask, and then
 * either emits its nodes or skips them. It then ends the group and attaches a restart listener
 * that carries its original arguments. Remembered values come back in call order, so the order of
 * slot reads within a function must stay fixed. Each card remembers its own coroutine scope,
 * animatables and dismiss flag, and shares them with its effects, pointer handler and content.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlinx.coroutines.CoroutineScope

/**
 * Composable 组件构建器，构建通知相关的可组合组件
 */
object NotificationComposables {

    // ── 静态主题色 ──
    @JvmField
    val bgBrush: LinearGradientBrush = Gradients.verticalGradient(
        arrayOf(
            Pair(0.0f, ColorValue(ColorValue.withAlpha(0.16f, ColorValue.White))),
            Pair(0.34f, ColorValue(ColorValue.withAlpha(0.05f, ColorValue.White))),
            Pair(1.0f, ColorValue(ColorValue.withAlpha(0.14f, ColorValue.Black)))
        ),
        0.0f,
        0.0f,
        14
    )

    /**
     * Shadow used in the ThemeTextStyle of showToggleText; in the packed offset the high 32 bits
     * hold x's float bits and the low 32 hold y's, and the 0xffffffff mask keeps the low half from
     * sign-extending over x.
     */
    @JvmField
    val textShadow: Glow = Glow(
        ColorValue.withAlpha(0.55f, ColorValue.Black),
        // 偏移量 (0, 1) 打包为 long
        (0.0f.toRawBits().toLong() shl 32) or (1.0f.toRawBits().toLong() and 0xffffffffL),
        7.0f
    )

    /**
     * Opaque ARGB value; the top byte FF is the alpha.
     */
    @JvmField
    val borderColor: Long = ColorFactory.fromArgb(0xFFA3E635L)

    /**
     * Used as the text colour in showToggleText.
     */
    @JvmField
    val iconColor: Long = ColorFactory.fromArgb(0xFFC3CAD2L)

    /**
     * 关闭按钮组件
     */
    @JvmStatic
    fun showCloseButton(onDismiss: () -> Unit, onTempClose: () -> Unit, composer: Composer, changed: Int) {
        // Fixed group key; it must stay unchanged so the composer can match this group to its
        // stored slots on later passes.
        composer.startRestartGroup(-671012137)
        // Bits with values 2 and 4 record whether onDismiss is the same instance as before (2) or
        // a different one (4); 16 and 32 do the same for onTempClose; the caller's flags are ORed
        // in.
        val dirty = (if (composer.changedInstance(onDismiss)) 4 else 2) or changed or
            (if (composer.changedInstance(onTempClose)) 32 else 16)
        // Skipped only when bit 1 is clear and both slots report unchanged, since masking with
        // 0x13 yields 18 exactly for 2 plus 16; e.g. if onTempClose changed, dirty holds 32, the
        // masked value is 2 and the body runs.
        if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            val base = ModifierCompanion.INSTANCE
            // 34-unit pill-clipped box that calls onTempClose on click; the canvas and icon below
            // are its children.
            val boxModifier = ClickModifiers.clickable(
                15,
                onTempClose,
                DrawModifiers.clip(SizeModifiers.size(base, 34.0f), Shapes.pill()),
                null,
                false
            )
            // The steps up to the modifier set emit the box node: it is created on first insertion
            // and reused afterwards, then measure policy, locals, key hash and modifier are
            // applied in this order.
            val measurePolicy = BoxPolicies.boxMeasurePolicy(Alignments.center, false)
            val keyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
            val localMap = composer.currentCompositionLocalMap()
            val materialized = ModifierMaterializer.materialize(composer, boxModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode()
            } else {
                composer.useNode()
            }
            Updater.set(NodeSetters.setMeasurePolicy, composer, measurePolicy)
            Updater.set(NodeSetters.setLocalMap, composer, localMap)
            Updater.set(NodeSetters.setKeyHash, composer, keyHash)
            Updater.applyKeyHash(composer)
            Updater.set(NodeSetters.setModifier, composer, materialized)

            val canvasModifier = SizeModifiers.size(base, 32.0f)
            // The draw block wraps onDismiss and is rebuilt only when onDismiss reported changed
            // (value 4 in bits 0xe) or nothing is stored yet.
            var drawBlock = composer.rememberedValue()
            if ((dirty and 0xe) == 4 || drawBlock === Composer.empty) {
                drawBlock = EffectDispatcher(17, onDismiss)
                composer.updateRememberedValue(drawBlock)
            }
            Canvases.canvas(canvasModifier, drawBlock as Function1<Any?, Any?>, composer, 6)

            // 13-unit close icon tinted with translucent white (alpha byte B8).
            PainterComposables.drawPainter(
                Icons.closeIcon,
                "关闭通知",
                SizeModifiers.size(base, 13.0f),
                ColorFactory.fromArgb(0xB8FFFFFFL),
                composer,
                3504
            )
            // Ends the node group opened by startReusableNode; the two must stay paired.
            composer.endGroup(true)
        } else {
            composer.skipToGroupEnd()
        }
        // When a restart scope is returned, the listener keeps both lambdas and the original
        // changed flags so this function can be rerun on its own.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.listener = PairArgsRestart(onDismiss, onTempClose, changed, 23)
        }
    }

    /**
     * 通知列表渲染
     */
    @JvmStatic
    fun showNotificationList(
        listState: LayerBackdrop,
        onDismiss: Function1<Any?, Any?>,
        modifier: Modifier,
        composer: Composer,
        changed: Int
    ) {
        composer.startRestartGroup(-1510465322)
        // Three slots: listState in bits 2/4, onDismiss in 16/32, modifier in 128/256.
        val dirty = changed or (if (composer.changed(listState)) 4 else 2) or
            (if (composer.changedInstance(onDismiss)) 32 else 16) or
            (if (composer.changed(modifier)) 256 else 128)
        // Masking with 0x93 keeps bit 1 and the three "unchanged" bits; the result equals 146
        // (2+16+128) only when all three arguments are unchanged, which skips the body.
        if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
            val items = NotificationStore.items

            // The early exit still ends the restart group and sets a listener, because returning
            // without endRestartGroup would leave the group open; no node is emitted for an empty
            // list.
            if (items.isEmpty()) {
                val emptyScope = composer.endRestartGroup()
                if (emptyScope != null) {
                    emptyScope.listener = NotificationListRestart(listState, onDismiss, modifier, changed, 0)
                }
                return
            }

            val statusBars = InsetsProvider.current(composer).statusBars
            // Fills the width, pads by the status-bar insets, then applies two further padOnly
            // passes.
            val listModifier = Paddings.padOnly(
                Paddings.padOnly(
                    Paddings.insetsPadding(
                        SizeModifiers.fillMaxWidth(modifier, 1.0f),
                        InsetsPaddingSpec(statusBars, 16)
                    ),
                    10.0f, 10.0f, 10.0f, 0.0f, 8
                ),
                0.0f, 0.0f, 0.0f, 60.0f, 7
            )
            val measurePolicy = BoxPolicies.boxMeasurePolicy(Alignments.topCenter, false)
            val keyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
            val localMap = composer.currentCompositionLocalMap()
            val materialized = ModifierMaterializer.materialize(composer, listModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode()
            } else {
                composer.useNode()
            }
            Updater.set(NodeSetters.setMeasurePolicy, composer, measurePolicy)
            Updater.set(NodeSetters.setLocalMap, composer, localMap)
            Updater.set(NodeSetters.setKeyHash, composer, keyHash)
            Updater.applyKeyHash(composer)
            Updater.set(NodeSetters.setModifier, composer, materialized)

            // Wraps the whole loop in one constant-keyed group so the set of movable children is
            // tracked as a unit.
            composer.startReplaceGroup(550284960)
            // 倒序绘制，最新的通知在最上层
            var index = items.size - 1
            if (index >= 0) {
                while (true) {
                    val next = index - 1
                    val item = items[index] as BannerMessage
                    // Keying by item.id lets a card keep its remembered scope, animatables and
                    // flag when its position in the list shifts, instead of being matched by
                    // position.
                    composer.startMovableGroup(550287492, item.id)
                    // (dirty and 0xe) passes listState's bits through in place; shifting by 6
                    // moves onDismiss's 16/32 to 1024/2048, its slot in showNotificationItem, so
                    // that function skips its own comparison; e.g. onDismiss changed gives 32,
                    // forwarded as 2048.
                    showNotificationItem(
                        listState,
                        item,
                        index,
                        onDismiss,
                        composer,
                        (dirty and 0xe) or ((dirty shl 6) and 0x1c00)
                    )
                    composer.endGroup(false)
                    if (next < 0) {
                        break
                    }
                    index = next
                }
            }
            // Ends the replace group first, then the box node.
            composer.endGroup(false)
            composer.endGroup(true)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.listener = NotificationListRestart(listState, onDismiss, modifier, changed, 1)
        }
    }

    /**
     * 带阴影的文本，内容溢出时添加渐隐效果
     */
    @JvmStatic
    fun showToggleText(buttonText: String, composer: Composer, changed: Int) {
        composer.startRestartGroup(1857988740)
        // Single slot for buttonText in bits 2/4; the body is skipped only when it reports
        // unchanged (2) and bit 1 is clear.
        val dirty = changed or (if (composer.changed(buttonText)) 4 else 2)
        if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
            val textChanged = dirty and 0xe
            var rememberedFlag = composer.rememberedValue()
            // The overflow flag is recreated as false whenever buttonText reports changed (value
            // 4), so a new string starts with the fade off.
            if (textChanged == 4 || rememberedFlag === Composer.empty) {
                rememberedFlag = mutableStateOf(false)
                composer.updateRememberedValue(rememberedFlag)
            }
            val hasOverflow = rememberedFlag as MutableState<Any?>
            val fontSize = TextUnits.sp(12.5)
            val lineHeight = TextUnits.sp(17.5)
            val style = ThemeTextStyle(0L, 0L, null, 0L, textShadow, 0, 0L, 16769023)
            val overflowing = hasOverflow.value as Boolean
            var textModifier: Modifier = ModifierCompanion.INSTANCE
            // Each branch opens its own keyed replace group, so switching overflow on or off swaps
            // the group's contents instead of misreading stored slots.
            if (overflowing) {
                composer.startReplaceGroup(2099443914)
                val layered = DrawModifiers.graphicsLayer(
                    textModifier, 0.0f, 0.0f, 0.0f, 0.0f, 0L, null, false, 0L, 0L, 1, 983039
                )
                var fadeBlock = composer.rememberedValue()
                // The fade block takes no inputs, so it is created once and then reused.
                if (fadeBlock === Composer.empty) {
                    fadeBlock = TextFadeDraw(28)
                    composer.updateRememberedValue(fadeBlock)
                }
                textModifier = DrawModifiers.drawWithContent(layered, fadeBlock as Function1<Any?, Any?>)
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(2100208126)
                composer.endGroup(false)
            }
            // The layout callback captures the flag's state object and is rebuilt only if that
            // object differs from the one stored.
            val flagChanged = composer.changed(hasOverflow)
            var layoutCallback = composer.rememberedValue()
            if (flagChanged || layoutCallback === Composer.empty) {
                layoutCallback = OverflowFlagLambda(hasOverflow, 17)
                composer.updateRememberedValue(layoutCallback)
            }
            // buttonText's slot bits (textChanged) are forwarded in the first flags argument.
            TextComposables.text(
                buttonText,
                textModifier,
                iconColor,
                fontSize,
                null,
                null,
                0L,
                null,
                lineHeight,
                1,
                false,
                2,
                0,
                layoutCallback as Function1<Any?, Any?>,
                style,
                composer,
                textChanged or 0x6180,
                12607920,
                42984
            )
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // Keeps the original flags and the text for a standalone rerun.
            scope.listener = StringArgRestart(changed, 2, buttonText)
        }
    }

    /**
     * 单个通知项
     */
    @JvmStatic
    fun showNotificationItem(
        listState: LayerBackdrop,
        item: BannerMessage,
        idx: Int,
        onDismiss: Function1<Any?, Any?>,
        composer: Composer,
        changed: Int
    ) {
        // Read before the group starts; passed as the key to the entrance effect and to
        // pointerInput.
        val itemId = item.id
        composer.startRestartGroup(-1799564263)
        var dirty: Int
        // An argument is compared only when the caller left its slot bits at 0; bit 8 (0x40 for
        // item) selects an identity check with changedInstance instead of changed.
        if ((changed and 6) == 0) {
            val listChanged = if ((changed and 8) == 0) {
                composer.changed(listState)
            } else {
                composer.changedInstance(listState)
            }
            dirty = (if (listChanged) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            val itemChanged = if ((changed and 0x40) == 0) {
                composer.changed(item)
            } else {
                composer.changedInstance(item)
            }
            dirty = dirty or (if (itemChanged) 32 else 16)
        }
        // idx uses bits 128/256 and onDismiss 1024/2048; a caller that already sets these bits, as
        // showNotificationList does for onDismiss, skips the comparison.
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changedInt(idx)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changedInstance(onDismiss)) 2048 else 1024)
        }
        // Masking with 0x493 keeps bit 1 and the four "unchanged" bits; the result equals 1170
        // (2+16+128+1024) only when all four arguments are unchanged.
        if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
            val cardShape = Shapes.rounded(20.0f)

            // The reads that follow are positional: each returns the next stored slot, so they
            // must keep this order and must not be made conditional.
            var rememberedScope = composer.rememberedValue()
            if (rememberedScope === Composer.empty) {
                // One scope per card, kept for as long as the card stays in the composition and
                // shared by the pointer handler and the card content.
                rememberedScope = Effects.createCoroutineScope(composer)
                composer.updateRememberedValue(rememberedScope)
            }
            val closeBtnOffset = rememberedScope as CoroutineScope

            var rememberedAnim = composer.rememberedValue()
            if (rememberedAnim === Composer.empty) {
                // Starts at 0 and is shared by the entrance effect, the layer block, the pointer
                // handler and the content.
                rememberedAnim = Animatable(0.0f)
                composer.updateRememberedValue(rememberedAnim)
            }
            val anim = rememberedAnim as Animatable

            var rememberedVisible = composer.rememberedValue()
            if (rememberedVisible === Composer.empty) {
                rememberedVisible = Animatable(0.0f)
                composer.updateRememberedValue(rememberedVisible)
            }
            val isPostVisible = rememberedVisible as Animatable

            var rememberedIndex = composer.rememberedValue()
            if (rememberedIndex === Composer.empty) {
                // Seeded with the first index seen; later index changes reach it through the
                // effect below rather than by recreating it.
                rememberedIndex = Animatable(idx.toFloat())
                composer.updateRememberedValue(rememberedIndex)
            }
            val indexAnim = rememberedIndex as Animatable

            // 位置变化时执行动画
            val indexChanged = composer.changedInstance(indexAnim) or ((dirty and 0x380) == 256)
            var indexEffect = composer.rememberedValue()
            if (indexChanged || indexEffect === Composer.empty) {
                indexEffect = IndexAnimationEffect(indexAnim, idx, null, 3)
                composer.updateRememberedValue(indexEffect)
            }
            Effects.launchedEffect(indexEffect as Function2<Any?, Any?, Any?>, composer, idx)

            var rememberedDismiss = composer.rememberedValue()
            if (rememberedDismiss === Composer.empty) {
                // Starts false; dismissNotification sets a flag of this kind to ignore repeated
                // dismissals.
                rememberedDismiss = mutableStateOf(false)
                composer.updateRememberedValue(rememberedDismiss)
            }
            val isAutoDismiss = rememberedDismiss as MutableState<Any?>

            var rememberedHeight = composer.rememberedValue()
            if (rememberedHeight === Composer.empty) {
                // Single mutable holder shared by the layer block and the pointer handler, so both
                // see the same value.
                rememberedHeight = FloatHolder(0.0f)
                composer.updateRememberedValue(rememberedHeight)
            }
            val measuredHeight = rememberedHeight as FloatHolder

            // 入场动画与自动消失
            val animsChanged = composer.changedInstance(anim) or composer.changedInstance(isPostVisible)
            // itemBits == 32 means item reported changed; otherwise, when bit 0x40 is set, an
            // identity check decides, since && binds tighter than ||.
            val itemBits = dirty and 0x70
            val entranceChanged = animsChanged or
                (itemBits == 32 || (dirty and 0x40) != 0 && composer.changedInstance(item))
            var entranceEffect = composer.rememberedValue()
            if (entranceChanged || entranceEffect === Composer.empty) {
                entranceEffect = EntranceEffect(isPostVisible, anim, item, isAutoDismiss, null, 7)
                composer.updateRememberedValue(entranceEffect)
            }
            Effects.launchedEffect(entranceEffect as Function2<Any?, Any?, Any?>, composer, itemId)

            // rememberUpdatedState keeps one State object whose value is refreshed on every pass,
            // so the long-lived pointer handler reads the current first-position flag and
            // onDismiss without being rebuilt.
            val isFirst = rememberUpdatedState(idx == 0, composer)
            val latestDismiss = rememberUpdatedState(onDismiss, composer)
            val base = ModifierCompanion.INSTANCE
            val cardModifier = SizeModifiers.fillMaxWidth(SizeModifiers.widthIn(base, 460.0f), 1.0f)

            val layerChanged = composer.changedInstance(anim) or composer.changedInstance(indexAnim)
            var layerBlock = composer.rememberedValue()
            if (layerChanged || layerBlock === Composer.empty) {
                // Rebuilt only when either animatable is a different instance; the height holder
                // is a stable remembered object.
                layerBlock = CardLayerBlock(anim, indexAnim, measuredHeight, 19)
                composer.updateRememberedValue(layerBlock)
            }
            val layered = DrawModifiers.graphicsLayer(cardModifier, layerBlock as Function1<Any?, Any?>)

            // 滑动关闭手势
            val gestureChanged = composer.changed(isFirst) or composer.changed(latestDismiss) or
                (itemBits == 32 || (dirty and 0x40) != 0 && composer.changedInstance(item)) or
                composer.changedInstance(closeBtnOffset) or composer.changedInstance(anim)
            var gestureHandler = composer.rememberedValue()
            // Five of the handler's seven inputs are compared; isAutoDismiss and the height holder
            // are stable remembered objects, so they are not checked.
            if (gestureChanged || gestureHandler === Composer.empty) {
                gestureHandler = SwipeDismissHandler(
                    isFirst,
                    latestDismiss,
                    item,
                    closeBtnOffset,
                    anim,
                    isAutoDismiss,
                    measuredHeight
                )
                composer.updateRememberedValue(gestureHandler)
            }
            val gestureModifier = PointerModifiers.pointerInput(
                layered,
                itemId,
                gestureHandler as PointerInputEventHandler
            )

            // Same node emission sequence as in showCloseButton, here for a top-start box holding
            // the card and the highlight line.
            val measurePolicy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false)
            val keyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
            val localMap = composer.currentCompositionLocalMap()
            val materialized = ModifierMaterializer.materialize(composer, gestureModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode()
            } else {
                composer.useNode()
            }
            Updater.set(NodeSetters.setMeasurePolicy, composer, measurePolicy)
            Updater.set(NodeSetters.setLocalMap, composer, localMap)
            Updater.set(NodeSetters.setKeyHash, composer, keyHash)
            Updater.applyKeyHash(composer)
            Updater.set(NodeSetters.setModifier, composer, materialized)

            // The border colour is the theme outline at 22% alpha, read from
            // ColorLocals.localColors during composition.
            val surfaceModifier = Borders.border(
                DrawModifiers.shadow(SizeModifiers.fillMaxWidth(base, 1.0f), 14.0f, cardShape, true, ColorValue.Black, ColorValue.Black),
                1.0f,
                ColorValue.withAlpha(0.22f, (composer.consume(ColorLocals.localColors) as AppColorScheme).outline),
                cardShape
            )
            // Fixed-key remembered content lambda capturing both animatables, the scope, the item
            // and the dismiss flag.
            val content = ComposableLambdas.remember(
                786695485,
                ChatUiLambda(isPostVisible, closeBtnOffset, anim, item, isAutoDismiss, 3),
                composer
            )
            // listState's slot bits (dirty and 0xe) are forwarded in the flags along with
            // listState itself.
            Cards.card(
                listState,
                surfaceModifier,
                20.0f,
                6.0f,
                false,
                22.0f,
                40.0f,
                true,
                true,
                0L,
                bgBrush,
                content,
                composer,
                (dirty and 0xe) or 0x6db0d80,
                54,
                528
            )

            // 顶部高光线
            val lineAlignment = Alignments.topCenter
            // 76% of the width and 1 unit tall, aligned top-centre in the enclosing box and
            // emitted after the card.
            val lineModifier = SizeModifiers.height(
                SizeModifiers.fillMaxWidth(BoxScopeObject.INSTANCE.align(base, lineAlignment), 0.76f),
                1.0f
            )
            // Transparent at both ends with half-transparent white (alpha byte 80) in the middle,
            // so the line fades toward its edges.
            val lineColors = arrayOf(
                ColorValue(ColorValue.Transparent),
                ColorValue(ColorFactory.fromArgb(0x80FFFFFFL)),
                ColorValue(ColorValue.Transparent)
            )
            BoxPolicies.box(
                Backgrounds.brush(
                    lineModifier,
                    Gradients.horizontalGradient(lineColors.toList())
                ),
                composer,
                0
            )
            // Ends the card's box node.
            composer.endGroup(true)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // Keeps all four arguments and the original flags for a standalone rerun.
            scope.listener = NotificationItemRestart(listState, item, idx, onDismiss, changed)
        }
    }

    /**
     * 淡出后从列表中移除通知
     */
    @JvmStatic
    suspend fun dismissNotification(anim: Animatable, item: BannerMessage, isAutoDismiss: MutableState<Any?>) {
        // 已在消失过程中则不重复处理
        if (isAutoDismiss.value as Boolean) {
            return
        }
        // Set before the suspending fade, so a second call during the 200 ms animation returns at
        // the check above; nothing here resets it.
        isAutoDismiss.value = true
        // Removal below happens only after this animation call returns.
        anim.animateTo(0.0f, AnimationSpecs.tween(200, null, 2))
        val itemId = item.id
        // Removes every store entry that matches an IdMatchPredicate built from this id.
        NotificationStore.items.removeAll(IdMatchPredicate(itemId, 7))
    }

    /**
     * 系统通知发布
     */
    @JvmStatic
    fun postSystemNotification(title: String, content: String) {
        // Id is "sys-" followed by the current nanoTime, e.g. sys-123456789.
        NotificationStore.post(
            BannerMessage(
                "sys-${System.nanoTime()}",
                NotificationType.SYSTEM,
                senderFor(AuthManager.getSession()),
                title,
                content,
                null,
                null
            ),
            true
        )
    }

    /**
     * Without a session the sender is a fixed system actor with no avatar; otherwise the session's
     * id, name and avatar are used.
     */
    private fun senderFor(profile: Session?): ActorInfo = when (profile) {
        null -> ActorInfo("system", "系统", null)
        else -> ActorInfo(
            profile.id,
            profile.name,
            profile.avatar
        )
    }
}
